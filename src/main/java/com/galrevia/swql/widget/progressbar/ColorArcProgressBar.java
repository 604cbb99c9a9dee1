/*
 * Draws from two ints that the setters store, and each setter invalidates so the next frame
 * redraws. Track and progress share one stroke width and one rectangle, so the progress lies
 * exactly over the track.
 */
package com.galrevia.swql.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.galrevia.shop.R;

/**
 * An open 270-degree arc, gap at the bottom: a grey track, and over it a coloured arc whose sweep
 * is current/max of the track. A max of 0 or less draws no progress; values past max draw a full
 * arc.
 */
public class ColorArcProgressBar extends View {

    /**
     * Canvas angles run clockwise from three o'clock. Starting at 135 and sweeping 270 ends at
     * 405, which is 45, leaving a 90-degree gap centred at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int maxValues;
    private int currentValues;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp turned into pixels, for example 16 px at density 2.
        float strokeWidth = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.navigation_true));
    }

    public void setMaxValues(int maxValues) {
        this.maxValues = maxValues;
        invalidate();
    }

    public void setCurrentValues(int currentValues) {
        this.currentValues = currentValues;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so pulling the radius in by half the stroke keeps it
        // inside the content area. Example: 100 by 100 content with a 16 px stroke gives radius
        // 42.
        float inset = trackPaint.getStrokeWidth() / 2f;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f - inset;
        // If the content is no bigger than the stroke, nothing is drawn, not even the track.
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        if (maxValues > 0 && currentValues > 0) {
            // The float cast avoids integer division, which would give 0. Example: 30 of 120 gives
            // a sweep of 67.5 degrees; 150 of 120 is clamped to 1, a full 270.
            float fraction = Math.min(1f, (float) currentValues / maxValues);
            canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * fraction, false, progressPaint);
        }
    }
}
