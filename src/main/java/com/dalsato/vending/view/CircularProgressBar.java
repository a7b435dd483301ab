/*
 * TextView that draws a ring behind its own text. A light grey full circle comes first, then an
 * arc in R.color.color_FF631C. The arc starts at the top and sweeps clockwise in proportion to
 * progress, and the text is drawn last, on top.
 */
package com.dalsato.vending.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalsato.vending.R;

/**
 * 圆环进度条，进度0-100画成圆弧，文字（setText）显示在中间
 */
public class CircularProgressBar extends TextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 dp, converted with the display density.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
    }

    public void setProgress(float progress) {
        // Clamped to 0–100, so 150 draws a full ring and -5 draws no arc.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The largest centred square is inset by half the stroke, so the ring stays inside the
        // view. For a 200×100 view with an 8 px stroke, size is 100 and the oval spans x 54–146
        // and y 4–96.
        float half = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_FF631C));
        // Starting at -90 puts zero at twelve o'clock; progress 25 sweeps 90 degrees.
        canvas.drawArc(oval, -90, 360 * progress / 100, false, paint);
        // Called after the arcs so the text is not covered by them.
        super.onDraw(canvas);
    }
}
