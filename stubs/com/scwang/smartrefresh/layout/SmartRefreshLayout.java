// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh); not that library.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts one content view. Pulling down while the content is at its top refreshes, pulling up
 * while it is at its end loads more: a drag past the threshold fires the listener when enabled.
 * A load-more runs until finishLoadMore; no other starts before that.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private final int mTouchSlop;
    private final float mThreshold;
    private float mDownY;
    private boolean mLoading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = 60 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    // posted, so it runs after the caller's setup
    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mEnableRefresh && mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    public void finishRefresh() {
        settle();
    }

    public void finishLoadMore() {
        mLoading = false;
        settle();
    }

    // the content follows a pull by half its length and springs back on release
    private void settle() {
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(0);
        }
    }

    // a pull is wanted when it goes down at the content's top or up at its end
    private boolean canPull(float dy) {
        View content = getChildAt(0);
        return content != null && (dy > 0 && mEnableRefresh && !content.canScrollVertically(-1)
                || dy < 0 && mEnableLoadMore && !mLoading && !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            return Math.abs(dy) > mTouchSlop && canPull(dy);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (canPull(dy)) {
                    getChildAt(0).setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                settle();
                boolean pulled = Math.abs(dy) > mThreshold && canPull(dy);
                if (pulled && dy > 0 && mRefreshListener != null) {
                    mRefreshListener.onRefresh(this);
                } else if (pulled && dy < 0 && mLoadMoreListener != null) {
                    mLoading = true;
                    mLoadMoreListener.onLoadMore(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
