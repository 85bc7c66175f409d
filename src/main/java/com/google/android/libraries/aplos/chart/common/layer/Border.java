/*
 * Draws a one-pixel outline inside the view's padding as four lines in clockwise order (top,
 * right, bottom, left), using a paint set up by either constructor.
 */
package com.google.android.libraries.aplos.chart.common.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class Border extends View {
  private Paint paint;

  public Border(Context context) {
    super(context);
    initPaint();
  }

  public Border(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Border(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initPaint();
  }

  /**
   * Both constructors that take a context reach this, so the paint exists before any onDraw; the
   * stroke color is parsed from a fixed hex string.
   */
  private final void initPaint() {
    this.paint = new Paint();
    paint.setStrokeWidth(1.0f);
    paint.setColor(Color.parseColor("#DCDCDC"));
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    // The right and bottom edges sit 2 pixels in from the padded edge; for example, width 100 with
    // right padding 10 puts the right line at x = 88.
    canvas.drawLine(
        getPaddingLeft(),
        getPaddingTop(),
        getWidth() - getPaddingRight() - 2,
        getPaddingTop(),
        paint);

    canvas.drawLine(
        getWidth() - getPaddingRight() - 2,
        getPaddingTop(),
        getWidth() - getPaddingRight() - 2,
        getHeight() - getPaddingBottom() - 2,
        paint);

    canvas.drawLine(
        getWidth() - getPaddingRight() - 2,
        getHeight() - getPaddingBottom() - 2,
        getPaddingLeft(),
        getHeight() - getPaddingBottom() - 2,
        paint);

    canvas.drawLine(
        getPaddingLeft(),
        getHeight() - getPaddingBottom() - 2,
        getPaddingLeft(),
        getPaddingTop(),
        paint);
  }
}
