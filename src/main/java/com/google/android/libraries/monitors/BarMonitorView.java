package com.google.android.libraries.monitors;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;

/**
 * Graph with a horizontal zero line at centerY, level lines mirrored above and below it, and one
 * bar per sample. Subclasses supply the value-to-pixel scaling and draw the samples. The marker at
 * the left toggles between the collapsed and expanded widths.
 */
public abstract class BarMonitorView<T> extends View {
  /** Draw the current levels for the provided samples. */
  public abstract void drawData(Canvas canvas);

  /** Get the number of pixels for the provided value. */
  public abstract float toPixels(float value);

  /** Whether or not the bars should be expanded, or minimized. */
  public boolean expanded = false;

  /** The samples to draw. */
  public volatile LinkedList<T> samples = new LinkedList<>();

  /** The height of the view, in pixels. */
  private final int defaultHeight;

  /** The fixed horizontal width of a bar, in pixels. */
  public final int barWidth;

  /** The left margin for a bar, in pixels. */
  public final int leftMargin;

  /** The fixed horizontal gap between bars, in pixels. */
  public final int gap;

  /** The height of all text in elements in the view, in pixels. */
  private final int textSize;

  /** The radius of the round rect that contains the data, in pixels. */
  private final int radius;

  /** The radius of the marker that indicates the collapsed/expanded state of the view, in pixels. */
  private final int markerRadius;

  /** The expected width for the view in the 'collapsed' state. */
  private final int collapsedWidth;

  /** The expected width for the view in the 'expanded' state. */
  private final int expandedWidth;

  /** The y value in pixels of the horizontal center. */
  public final int centerY;

  /** The density of the logical pixels used by the host activity. */
  public final float density;

  /** The values represented on the Y axis of the graph. */
  private final float[] values;

  /** The divisor applied to the values when they are shown as labels. */
  private final int scale;

  /** The label for the units, eg. 'mA'. */
  private final String label;

  /**
   * The format to be used when formatting values. This is provided so that we can tune formatting
   * for the particular samples being represented.
   */
  private final String format;

  /** The bounds in which we should consider touch events. */
  private Rect touchBounds;

  // Paints to use for various sections.
  private final Paint boxPaint;
  private final Paint textPaint;
  private final Paint linePaint;

  /**
   * Creates an instance of the monitor view.
   *
   * @param context A valid context.
   * @param attrs The attributes.
   * @param values The values represented on the graph's Y axis. These should be spaced in
   *     equidistant intervals away from zero.
   * @param format The format for the values. This allows for the values to be displayed as
   *     floating point decimals, or integer numbers.
   * @param label The label for the values being displayed on the graph.
   * @param scale A value to scale the provided values by, eg. to convert microamps to miliamps.
   */
  public BarMonitorView(Context context, AttributeSet attrs, float[] values, String format,
      String label, int scale) {
    super(context, attrs);

    this.values = values;
    this.format = format;
    this.scale = scale;
    this.label = label;

    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();

    density = metrics.density;

    // All sizes scale with density. At density 2.0 the default height is 320 px, a bar is 20 px, a
    // gap 8 px and the marker radius 20 px.
    defaultHeight = Math.round(160 * density);
    barWidth = Math.round(10 * density);
    textSize = Math.round(6 * density);
    radius = Math.round(2 * density);
    gap = Math.round(4 * density);
    markerRadius = Math.round(10 * density);

    // The margin equals the marker radius, so the marker triangle fits left of the graph area.
    leftMargin = markerRadius;

    // Derived from the default height, not the measured one, so the zero line stays at
    // defaultHeight / 2 even when the view is given a different height.
    centerY = defaultHeight / 2;

    // The collapsed view holds three bars, the expanded view fifteen, each with its gaps.
    collapsedWidth = 2 * gap + leftMargin + 3 * barWidth + 2 * gap;
    // At density 1.0 (margin 10, bar 10, gap 4), collapsed is 8 + 10 + 30 + 8 = 56 px and expanded
    // is 10 + 150 + 64 = 224 px.
    expandedWidth = leftMargin + 15 * barWidth + 16 * gap;

    // A background paint for the round rect.
    boxPaint = new Paint();
    boxPaint.setColor(Color.LTGRAY);

    // A paint for the labels.
    textPaint = new Paint();
    textPaint.setTextSize(textSize);
    textPaint.setTextAlign(Paint.Align.LEFT);
    textPaint.setColor(0xff333333);

    // A paint for the lines.
    linePaint = new Paint();
    linePaint.setColor(0xff333333);
    linePaint.setStrokeWidth(1.0f);
  }

  /**
   * The width depends on expanded, so any change to that flag needs requestLayout() to take
   * effect.
   */
  @Override
  protected final void onMeasure(int widthSpec, int heightSpec) {
    int width;
    int widthMode = MeasureSpec.getMode(widthSpec);
    switch (widthMode) {
      case MeasureSpec.EXACTLY:
        // We have an explicit width, so use this.
        width = MeasureSpec.getSize(widthSpec);
        break;
      case MeasureSpec.AT_MOST:
        // Use the optimum width, limited by the maximum width.
        width = expanded ? expandedWidth : collapsedWidth;
        width = Math.min(width, MeasureSpec.getSize(widthSpec));
        break;
      case MeasureSpec.UNSPECIFIED:
      default:
        // Unspecified dimension, use the optimum width.
        width = expanded ? expandedWidth : collapsedWidth;
        break;
    }

    int height;
    int heightMode = MeasureSpec.getMode(heightSpec);
    switch (heightMode) {
      case MeasureSpec.AT_MOST:
        // Use the default height, limited by the maximum height.
        height = Math.min(defaultHeight, MeasureSpec.getSize(heightSpec));
        break;
      case MeasureSpec.EXACTLY:
        // We have an explicit height, so use this.
        height = MeasureSpec.getSize(heightSpec);
        break;
      case MeasureSpec.UNSPECIFIED:
      default:
        // Unspecified space, use the default height.
        height = defaultHeight;
        break;
    }

    setMeasuredDimension(width, height);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent e) {
    // Touches are ignored until the first onDraw sets touchBounds. DOWN inside the marker is
    // consumed so that the matching UP reaches this view; the toggle happens only on UP.
    boolean event = false;
    if (isEnabled()) {
      float x = e.getX();
      float y = e.getY();
      // Listen for the touch on the marker.
      if (touchBounds != null && touchBounds.contains((int) x, (int) y)) {
        switch (e.getAction()) {
          case MotionEvent.ACTION_DOWN:
            event = true;
            break;
          case MotionEvent.ACTION_UP:
            // Toggle the collapsed/expanded state of the view.
            expanded = !expanded;
            requestLayout();
            event = true;
            break;
        }
      }
    }
    return event;
  }

  /**
   * Some dirty work to draw a scalable graphic for the view. This method:
   *
   * 1. Draws the appropriate background based on the state of the view. 2. Draws lines and labels
   * for the Y axis based on the provided levels. 3. Calls 'drawData' to allow the subclass to draw
   * the samples on the graph.
   */
  @Override
  public final void onDraw(Canvas canvas) {
    int width = getWidth();

    // Create a rectangle for the background based on the state.
    Rect rect = new Rect(expanded ? 0 : leftMargin, 0, width, getHeight());

    // Draw the background.
    RectF round = new RectF(rect);
    canvas.drawRoundRect(round, radius, radius, boxPaint);

    // Plot the level lines and values along the Y-axis.
    canvas.drawLine(leftMargin, centerY, width, centerY, linePaint);

    // Each value draws a pair of lines at the same distance above and below centerY, so values are
    // expected to be positive magnitudes. Labels divide by scale: 500000 with scale 1000 shows as
    // 500.
    for (int i = 0; i < values.length; ++i) {
      float value = values[i];
      float y = toPixels(value);
      canvas.drawLine(leftMargin, centerY + y, width, centerY + y, linePaint);
      canvas.drawLine(leftMargin, centerY - y, width, centerY - y, linePaint);
      String text = String.format(format, value / scale);
      // Labels start two text sizes from the right edge, with the baseline on the level line.
      canvas.drawText(text, width - (textSize + textSize), centerY + y, textPaint);
      text = String.valueOf(value / scale);
      canvas.drawText(text, width - (textSize + textSize), centerY - y, textPaint);
    }

    // Plot a label for the type of data.
    canvas.drawText(label, width - (textSize + gap), getHeight(), textPaint);

    // Draw expand/collapse marker.
    Paint marker = new Paint();
    marker.setColor(0xff0000ff);
    marker.setStyle(Paint.Style.FILL_AND_STROKE);
    marker.setAntiAlias(true);

    Path path = new Path();
    // Collapsed, the tip is at x = 0; expanded, it is at x = markerRadius. Both span centerY ±
    // markerRadius.
    path.setFillType(Path.FillType.EVEN_ODD);
    path.moveTo(expanded ? 0 : markerRadius,
        (float) (expanded ? centerY - markerRadius : centerY - markerRadius));
    path.lineTo(expanded ? markerRadius : 0, centerY);
    path.lineTo(expanded ? 0 : markerRadius,
        (float) (expanded ? centerY + markerRadius : centerY + markerRadius));
    path.close();
    // Touch bounds follow below and cover the marker plus one gap above and below, so they track
    // the current density.
    canvas.drawPath(path, marker);

    // Set the bounds for the marker for touch events.
    touchBounds = new Rect(0, centerY - markerRadius - gap, markerRadius,
        centerY + markerRadius + gap);

    // Allow the subclass to draw the data.
    drawData(canvas);
  }

  /** Helper method that draws the bar based on the provided sample. */
  public final void drawBar(Canvas canvas, float sample, Paint paint, int index, boolean invert) {
    // Bars hang down from centerY unless inverted, so toPixels must return a non-negative length.
    // For index 2 at density 1.0, x = 10 + 4 + 2 * 14 = 42.
    float value = toPixels(sample);
    float x = leftMargin + gap + index * (gap + barWidth);
    float y = centerY;
    if (invert) {
      // The bar is drawn upward from the center instead of downward.
      y -= value;
    }
    RectF rect = new RectF(x, y, x + barWidth, y + value);
    canvas.drawRect(rect, paint);
  }
}
