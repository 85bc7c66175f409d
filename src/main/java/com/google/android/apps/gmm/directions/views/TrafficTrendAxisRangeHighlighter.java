/*
 * A chart overlay that draws one dashed horizontal line at the height of a traffic trend range
 * value, with the range label set into a gap near its right end. onAttach joins it to a
 * TrafficTrendBarChartView as a child view and registers a TrafficTrendChartSetup lifecycle
 * listener built around this view; onDetach undoes both. onDraw draws nothing until both range and
 * valueScale are set, and the attribute-based constructors leave range null. Paints are configured
 * once at construction and reused on every draw.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.common.ChartAttachListener;
import com.google.android.libraries.aplos.chart.common.ChartLayoutParams;
import com.google.android.libraries.aplos.chart.common.ChartLifecycleListener;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.TypefaceSpec;
import com.google.common.math.DoubleMath;
import com.google.maps.routing2.TrafficTrendRange;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/** Highlight the traffic trend range on the chart. */
public class TrafficTrendAxisRangeHighlighter extends View
    implements ChartAttachListener<TransitDataPoint, TransitItemKey> {

  // Dimensions are packed in the TypedValue complex format, in dp.
  private static final DimensionValue dashLength = new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
      ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);

  private static final DimensionValue gapLength = new DimensionValue(!DoubleMath.isMathematicalInteger(2.4)
      ? (DoubleMath.roundToInt(307.2, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);

  /**
   * Whole dp values take the literal branch; 0.75 is not whole, so its mantissa is 0.75 × 128 = 96
   * shifted left 8 bits, with 0x11 in the low bits.
   */
  private static final DimensionValue strokeWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(0.75)
      ? (DoubleMath.roundToInt(96.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);

  private static final ColorValue2 lineColor = AndroidResource.color(R.color.quantum_grey300);

  private static final DimensionValue labelPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
      ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281);

  private static final ColorValue2 textColor = AndroidResource.color(R.color.quantum_grey500);

  private static final DimensionValue textSize = new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
      ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);

  private static final TypefaceSpec typeface = Typography.regularTypeface;

  private static final DimensionValue rightMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
      ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);

  private final Context context;

  /**
   * Turns a data value into the y pixel of the line; onDraw reads it into a local once per frame
   * and skips drawing while it is null.
   */
  @Nullable
  public AxisScale<Double> valueScale;

  @Nullable
  public TrafficTrendBarChartView chartView;

  private final ChartLifecycleListener<TransitDataPoint, TransitItemKey> chartListener =
      new TrafficTrendChartSetup(this);

  @Nullable
  private final TrafficTrendRange range;

  /**
   * Reused on every frame so drawing allocates no paint, path or rect objects.
   */
  private final Paint linePaint = new Paint();
  private final Path linePath = new Path();
  private final TextPaint textPaint = new TextPaint();
  private final Rect textBounds = new Rect();

  public TrafficTrendAxisRangeHighlighter(Context context, @Nullable TrafficTrendRange range) {
    super(context);
    this.context = context;
    this.range = range;
    setupPaints(context);
  }

  public TrafficTrendAxisRangeHighlighter(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TrafficTrendAxisRangeHighlighter(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    range = null;
    setupPaints(context);
  }

  /**
   * Invoked after construction to setup common parameters.
   */
  private void setupPaints(Context context) {
    linePaint.setStyle(Paint.Style.STROKE);
    // Dash and gap lengths are converted from dp to pixels with the current display metrics; phase
    // 0 starts each line with a dash.
    linePaint.setPathEffect(new DashPathEffect(new float[] {
        TypedValue.complexToDimension(dashLength.value, context.getResources().getDisplayMetrics()),
        TypedValue.complexToDimension(gapLength.value, context.getResources().getDisplayMetrics())},
        0));
    linePaint.setStrokeWidth(
        TypedValue.complexToDimension(strokeWidth.value, context.getResources().getDisplayMetrics()));
    linePaint.setColor(lineColor.resolveColor(context));
    linePaint.setAntiAlias(true);
    linePaint.setDither(true);

    textPaint.setColor(textColor.resolveColor(context));
    textPaint.setTypeface(typeface.resolveTypeface(context));
    textPaint.setTextSize(
        TypedValue.complexToDimension(textSize.value, context.getResources().getDisplayMetrics()));
    // CENTER alignment makes the x passed to drawText the label's midpoint.
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setAntiAlias(true);
    textPaint.setDither(true);

    // Layout params span the parent width, with fillParent set for the chart layout.
    ChartLayoutParams params = new ChartLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (byte) 2);
    params.fillParent = true;
    setLayoutParams(params);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    AxisScale<Double> valueScale = this.valueScale;
    if (range != null && valueScale != null) {
      boolean isHebrew = (context.getResources().getConfiguration().screenLayout
          & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK) == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL;
      // HACK: Reverse text horizontally for bi-directional languages.
      textPaint.setTextScaleX(isHebrew ? -1f : 1f);

      String label = range.label;
      // Measures the label so the line can stop short of it.
      textPaint.getTextBounds(label, 0, label.length(), textBounds);

      // Traced from the right at density 1, width 300 and no padding: end is 300, right 292 after
      // the 8dp margin, textRight 287 after 5dp padding, and a 40px label gives textLeft 247; the
      // first dash runs 0 to 242, the label centres at 267, and the second dash runs 292 to 300.
      int left = getPaddingLeft();
      float end = getWidth() - getPaddingRight();
      float right = end
          - TypedValue.complexToDimension(rightMargin.value, context.getResources().getDisplayMetrics());
      float textRight = right
          - TypedValue.complexToDimension(labelPadding.value, context.getResources().getDisplayMetrics());
      float textLeft = textRight - textBounds.width();
      float labelGap = TypedValue.complexToDimension(labelPadding.value, context.getResources().getDisplayMetrics());
      // range.value is widened to double for the scale; the result is the y of both segments.
      float y = valueScale.apply((double) range.value);

      drawLine(canvas, left, y, textLeft - labelGap, y);
      drawLine(canvas, right, y, end, y);
      // Subtracting exactCenterY from y puts the middle of the text bounds on the line rather than
      // its baseline.
      canvas.drawText(
          label, 0, label.length(), (textLeft + textRight) / 2,
          y - textBounds.exactCenterY(), textPaint);
    }
  }

  private void drawLine(Canvas canvas, float x1, float y1, float x2, float y2) {
    // Reset drops the previous segment, since the same Path serves both lines.
    linePath.reset();
    linePath.moveTo(x1, y1);
    linePath.lineTo(x2, y2);
    canvas.drawPath(linePath, linePaint);
  }

  @Override
  public final void onAttach(BaseChart<TransitDataPoint, TransitItemKey> chart) {
    // Only the first attach takes effect while chartView is set; a chart of any other type throws
    // IllegalArgumentException.
    if (chartView == null) {
      if (chart instanceof TrafficTrendBarChartView) {
        chartView = (TrafficTrendBarChartView) chart;
        chart.addView(this);
        chart.lifecycleListeners.add(chartListener);
      } else {
        throw new IllegalArgumentException();
      }
    }
  }

  @Override
  public final void onDetach(BaseChart<TransitDataPoint, TransitItemKey> chart) {
    // Clearing chartView lets a later onAttach attach again; valueScale is left as it was.
    chart.lifecycleListeners.remove(chartListener);
    chart.removeView(this);
    this.chartView = null;
  }
}
