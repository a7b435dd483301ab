/*
 * Centred grey TextView that shows 暂无数据 from construction. The constructor sets its text and
 * colour after super has applied the XML attributes, so any text or colour given there is
 * overwritten.
 */
package com.dalsato.vending.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 列表为空时显示“暂无数据”
 */
public class EmptyView extends TextView {

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("暂无数据");
        setTextColor(Color.parseColor("#999999"));
        setGravity(Gravity.CENTER);
    }
}
