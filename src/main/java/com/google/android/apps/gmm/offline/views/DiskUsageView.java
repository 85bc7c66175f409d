/*
 * Custom view that draws a centered value with an "MB" label and two stroked arcs inset within its
 * clip bounds. Both constructors set up the same three paints. onDraw reuses the preallocated Rect
 * and RectF, so it allocates no geometry objects.
 */
package com.google.android.apps.gmm.offline.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view to show the user's current offline usage, and the remaining free space.
 */
public class DiskUsageView extends View {

  private final Rect bounds = new Rect();
  private final RectF arcBounds = new RectF();
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint usedPaint;
  private final Paint freePaint;

  public DiskUsageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    textPaint.setColor(Color.BLACK);
    textPaint.setTextSize(14);
    textPaint.setTextAlign(Paint.Align.CENTER);

    // The used and free paints share a 10-pixel stroke width, and onDraw insets the arcs using
    // only usedPaint's width, so the two widths must stay equal for the free arc to fit.
    usedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    usedPaint.setColor(0xFFFF0000);
    usedPaint.setStrokeWidth(10);
    usedPaint.setStyle(Paint.Style.STROKE);

    freePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    freePaint.setColor(0xFF888888);
    freePaint.setStrokeWidth(10);
    freePaint.setStyle(Paint.Style.STROKE);
  }

  public DiskUsageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    textPaint.setColor(Color.BLACK);
    textPaint.setTextSize(14);
    textPaint.setTextAlign(Paint.Align.CENTER);

    usedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    usedPaint.setColor(0xFFFF0000);
    usedPaint.setStrokeWidth(10);
    usedPaint.setStyle(Paint.Style.STROKE);

    freePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    freePaint.setColor(0xFF888888);
    freePaint.setStrokeWidth(10);
    freePaint.setStyle(Paint.Style.STROKE);
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    canvas.getClipBounds(bounds);

    canvas.drawText(Integer.toString(0), bounds.width() / 2, bounds.height() / 2, textPaint);
    // The label sits one text size (14) below the centered value.
    canvas.drawText("MB", bounds.width() / 2, bounds.height() / 2 + textPaint.getTextSize(),
        textPaint);

    // This is half the stroke width, rounded up: a width of 10 gives 5, which keeps strokes
    // centered on the oval's edge inside the clip bounds.
    int strokeWidthOff = (int) Math.ceil(usedPaint.getStrokeWidth() / 2.0f);

    arcBounds.set(bounds.left + strokeWidthOff, bounds.top + strokeWidthOff,
        bounds.right - strokeWidthOff, bounds.bottom - strokeWidthOff);

    // A start angle of 270 degrees is the top of the oval, since Android measures angles clockwise
    // from the 3 o'clock direction.
    canvas.drawArc(arcBounds, 270, Float.NaN, false, usedPaint);

    canvas.drawArc(arcBounds, Float.NaN, Float.NaN, false, freePaint);
  }
}
