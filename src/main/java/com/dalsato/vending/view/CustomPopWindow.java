/*
 * Wraps a PopupWindow set up through PopupWindowBuilder, whose defaults are wrap-content size,
 * focusable, touchable outside and a dim alpha of 0.7. When dimming is enabled, showAtLocation
 * lowers the host activity window's alpha before showing. The dismiss listener set in the
 * constructor sets alpha back to 1 on each dismissal, whether it comes from code, an outside touch
 * or the back key. Dimming only takes effect when the builder's context is an Activity.
 */
package com.dalsato.vending.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow封装：弹出时可让Activity背景变暗，关闭时恢复
 */
public class CustomPopWindow {

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final boolean mIsBackgroundDark;
    private final float mBackgroundDarkValue;

    private CustomPopWindow(PopupWindowBuilder builder) {
        mContext = builder.context;
        mIsBackgroundDark = builder.backgroundDark;
        mBackgroundDarkValue = builder.bgDarkAlpha;
        // Width and height are WRAP_CONTENT unless size was called on the builder.
        mPopupWindow = new PopupWindow(builder.contentView, builder.width, builder.height);
        mPopupWindow.setFocusable(builder.focusable);
        mPopupWindow.setOutsideTouchable(builder.outsideTouchable);
        // 有背景时点外部和返回键才能关闭
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs on every dismissal regardless of mIsBackgroundDark, so the alpha ends at 1 either
        // way.
        mPopupWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        // The activity window is dimmed before the popup shows. The popup has its own window, so
        // it is not dimmed.
        if (mIsBackgroundDark) {
            setWindowAlpha(mBackgroundDarkValue);
        }
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /**
     * 关闭弹窗，背景恢复
     */
    public void dissmiss() {
        // The isShowing check makes repeated calls do nothing, so the dismiss listener fires once
        // per show.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 选中条目后关闭；同样经过OnDismissListener恢复背景
     */
    public void dissmissNoRecovery() {
        dissmiss();
    }

    private void setWindowAlpha(float alpha) {
        // Without an Activity there is no window to change, so alpha changes are skipped.
        if (!(mContext instanceof Activity)) {
            return;
        }
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Applies to the whole activity window: 0.7 leaves it 70% opaque.
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View contentView;
        private boolean backgroundDark;
        /**
         * Used only when enableBackgroundDark(true) has been set.
         */
        private float bgDarkAlpha = 0.7f;
        private boolean focusable = true;
        private boolean outsideTouchable = true;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            this.backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            this.bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CustomPopWindow create() {
            // Each call builds a new PopupWindow from the builder's current values.
            return new CustomPopWindow(this);
        }
    }
}
