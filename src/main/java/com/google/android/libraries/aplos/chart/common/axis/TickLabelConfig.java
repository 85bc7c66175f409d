/*
 * Holds the paints, paddings, label placement and tick sizes that an axis renderer reads, all set
 * to defaults by the constructor. The paints are copies of those from
 * ChartDefaults.rendererFactory. Paddings are converted from dip to pixels through the shared
 * static ScaleFactors.density, and the label text size is multiplied by the user's font scale when
 * a context is given.
 */
package com.google.android.libraries.aplos.chart.common.axis;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;

import com.google.android.libraries.aplos.chart.common.ChartDefaults;
import com.google.android.libraries.aplos.chart.common.ScaleFactors;
import com.google.android.libraries.aplos.chart.common.scale.Anchor;
import com.google.android.libraries.aplos.chart.common.scale.Fill;
import com.google.android.libraries.aplos.chart.common.scale.Inset;
import com.google.android.libraries.aplos.chart.common.scale.TextMeasure;

/** Settings for drawing the tick lines and labels of a chart's axis. */
public final class TickLabelConfig {
  public final TextPaint labelPaint;
  public final Paint tickLinePaint;
  public final Paint gridPaint;
  public Inset labelOffset;
  public Fill labelRotation;
  public int tickDirection;
  /**
   * Set once to true in the constructor, so labels are always enabled for this config.
   */
  public final boolean drawLabels;
  public final int maxLabelWidth;
  public float labelSpacing;
  public int tickInnerPadding;
  public int tickOuterPadding;
  /** Length of the tick marks drawn from the axis edge. */
  public int tickLength;

  /**
   * @param context used for display density and font scaling; may be null.
   */
  public TickLabelConfig(Context context) {
    // setup defaults
    this.tickDirection = LabelAlignment.ALIGN_END;
    this.labelOffset = new Inset(Anchor.NONE, 0.0);
    this.labelRotation = new Fill(TextMeasure.DEFAULT);
    this.labelSpacing = 0.0f;
    int maxLabelWidth = 20;
    boolean drawLabels = true;
    this.maxLabelWidth = maxLabelWidth;
    this.drawLabels = drawLabels;

    labelPaint = new TextPaint(ChartDefaults.rendererFactory.getTickLabelPaint(context));
    tickLinePaint = new Paint(ChartDefaults.rendererFactory.getSecondaryGridPaint());
    gridPaint = new Paint(ChartDefaults.rendererFactory.getGridPaint(context));

    // Refresh the pixels-per-dip factor from the display metrics before converting.
    if (context != null) {
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this stores pixels per dip; with a null context,
      // whatever value is already in ScaleFactors.density is used instead.
      ScaleFactors.density =
          TypedValue.applyDimension(1, 1.0F, context.getResources().getDisplayMetrics());
    }
    // The result is truncated to an int: at a density of 1.5, 3 dip gives 4 pixels.
    this.tickInnerPadding = (int) (ScaleFactors.density * 3.0F);
    if (context != null) {
      ScaleFactors.density =
          TypedValue.applyDimension(1, 1.0F, context.getResources().getDisplayMetrics());
    }
    this.tickOuterPadding = (int) (ScaleFactors.density * 5.0F);
    // Tick length equals the outer padding, for example 10 pixels at density 2.0, where the inner
    // padding is 6.
    this.tickLength = this.tickOuterPadding;

    if (context != null) {
      float scaleFactor = context.getResources().getConfiguration().fontScale;
      float oldTextSize = labelPaint.getTextSize();
      // A font scale of 1.3 turns a 12-pixel label size into 15.6 pixels; without a context the
      // size is left as copied.
      labelPaint.setTextSize(oldTextSize * scaleFactor);
    }
  }
}
