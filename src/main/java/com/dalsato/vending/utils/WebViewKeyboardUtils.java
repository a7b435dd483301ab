/*
 * Listens for global layout changes on the first child of the activity content. Whenever the
 * visible window height changes, it sets that child's height to the visible height if more than a
 * quarter of the root is covered, and back to MATCH_PARENT otherwise. The listener holds the
 * instance, so assistActivity returns nothing. Call it after setContentView, so that the child
 * exists.
 */
package com.dalsato.vending.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 软键盘弹出时把页面高度缩到可见区域，网页里的输入框不被键盘挡住
 */
public class WebViewKeyboardUtils {

    private final View childOfContent;
    /**
     * Starts at 0, so the first layout pass always goes on to resize.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new WebViewKeyboardUtils(activity);
    }

    private WebViewKeyboardUtils(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeChildOfContent);
    }

    private void resizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // Returning on an unchanged height ends the cycle, since the requestLayout below causes
        // another global layout pass.
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        int fullHeight = childOfContent.getRootView().getHeight();
        ViewGroup.LayoutParams params = childOfContent.getLayoutParams();
        // 可见高度少了四分之一以上，认为键盘弹出
        if (fullHeight - usableHeightNow > fullHeight / 4) {
            // Example: root 2000 px and visible 1200 px give a difference of 800, which exceeds
            // 500, so the child is shrunk to 1200 px.
            params.height = usableHeightNow;
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        childOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }
}
