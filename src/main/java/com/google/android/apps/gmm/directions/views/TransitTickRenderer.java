/*
 * Draws category-axis ticks and labels for transit charts and styles each tick by its transit tick
 * mark type. The constructor builds one TickLabelConfig per mark type, and drawTickLine
 * temporarily swaps the inherited renderParams to the config for the tick's type, then restores
 * it. updateTicks records the axis position and bounds and may move the last tick into the middle
 * of the preceding tick's band, marking it highlighted. draw then paints that highlighted tick a
 * second time after the regular pass. Labels are mirrored horizontally in right-to-left layouts.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;

import com.google.android.libraries.aplos.chart.common.axis.LabelAlignment;
import com.google.android.libraries.aplos.chart.common.axis.Tick;
import com.google.android.libraries.aplos.chart.common.axis.TickDirection;
import com.google.android.libraries.aplos.chart.common.axis.TickLabelConfig;
import com.google.android.libraries.aplos.chart.common.axis.renders.SimpleTickRenderer;
import com.google.android.libraries.aplos.chart.common.axis.renders.TickRenderState;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.util.EmptyArrays;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.TypefaceSpec;
import com.google.common.math.DoubleMath;
import com.google.maps.transit.model.TickMarkType;

import java.math.RoundingMode;
import java.util.EnumMap;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Tick renderer for transit chart axes.
 */
public final class TransitTickRenderer
    extends SimpleTickRenderer<TransitItemKey> {
  /**
   * Resolved against the given context in createTickStyle and set on each label paint.
   */
  private static final TypefaceSpec labelTypeface =
      com.google.android.apps.gmm.base.components.Typography.REGULAR_TYPEFACE;
  // Dimensions are packed as TypedValue complex values in dp.
  private static final DimensionValue labelTextSize = new DimensionValue(
      !DoubleMath.isMathematicalInteger(10.0)
          ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 2561);
  /**
   * Because 8.0 is a whole number, the ternary takes its literal branch, as it does for each
   * dimension constant here; this one is the gap between a tick and its label.
   */
  private static final DimensionValue tickPadding = new DimensionValue(
      !DoubleMath.isMathematicalInteger(8.0)
          ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 2049);
  private static final ColorValue2 labelColor = AndroidResource.color(
      com.google.android.apps.maps.R.color.quantum_grey500);
  private static final ColorValue2 axisColor = AndroidResource.color(
      com.google.android.apps.maps.R.color.quantum_grey400);
  /**
   * Applied, together with majorTickColor, only to the config of the mark type whose ordinal is 1.
   */
  private static final DimensionValue majorTickLength = new DimensionValue(
      !DoubleMath.isMathematicalInteger(5.0)
          ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 1281);
  private static final ColorValue2 majorTickColor = AndroidResource.color(
      com.google.android.apps.maps.R.color.quantum_grey400);
  /**
   * Applied, together with minorTickColor, only to the config of the mark type whose ordinal is 2.
   */
  private static final DimensionValue minorTickLength = new DimensionValue(
      !DoubleMath.isMathematicalInteger(3.0)
          ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 769);
  private static final ColorValue2 minorTickColor = AndroidResource.color(
      com.google.android.apps.maps.R.color.quantum_grey400);
  /**
   * Kept to read the screen layout direction each time a label is drawn.
   */
  private final Context context;
  /**
   * Holds one independent config per TickMarkType, filled once in the constructor and read by
   * drawTickLine for every tick.
   */
  private final EnumMap<TickMarkType, TickLabelConfig> renderersByMarkType =
      new EnumMap<TickMarkType, TickLabelConfig>(TickMarkType.class);
  /**
   * Copies of the bounds last passed to updateTicks, so that draw can repaint the highlighted tick
   * outside that call.
   */
  private final Rect tickBounds = new Rect();
  private final Rect labelBounds = new Rect();
  /**
   * Stays RIGHT until the first updateTicks call replaces it.
   */
  private int axisPosition = TickDirection.RIGHT;
  /**
   * Tick drawn again on top of everything else, at full opacity.
   */
  @Nullable
  private TickRenderState<TransitItemKey> highlightedTick;

  public TransitTickRenderer(Context context) {
    super(context, null);
    this.context = context;
    // Initialize a renderer per tick mark type.
    for (TickMarkType markType : TickMarkType.values()) {
      // The config must be in the map before setColorsForDensityType runs, because that method
      // fetches it and would otherwise dereference null. Each type gets its own instance, so the
      // lengths and colors set for one type do not leak into another.
      renderersByMarkType.put(markType, createTickStyle(context));
      setColorsForDensityType(context, markType);
    }
  }

  /**
   * Returns a TickLabelConfig instance with the axis color, label color, label size, label padding
   * and alignment set for the given context.
   */
  public static TickLabelConfig createTickStyle(Context context) {
    TickLabelConfig tickRenderer = new TickLabelConfig(context);
    // Set the color for the axis line.
    tickRenderer.axisPaint.setColor(axisColor.getColor(context));
    // Set the padding between the tick mark and the tick mark's label.
    tickRenderer.labelOffset =
        (int)
            TypedValue.complexToDimensionPixelOffset(
                tickPadding.value,
                context.getResources().getDisplayMetrics());
    // Set the text size, converted from DIP to pixels.
    float textSize =
        TypedValue.complexToDimension(labelTextSize.value,
            context.getResources().getDisplayMetrics());
    tickRenderer.labelPaint.setTextSize(textSize);
    // Set the text color.
    tickRenderer.labelPaint.setColor(labelColor.getColor(context));
    // Set alignment against the lines.
    int tickAlign = LabelAlignment.ALIGN_START;
    Object[] formatArgs = EmptyArrays.EMPTY_OBJECT_ARRAY;
    // Only a zero alignment throws; the NullPointerException message is the field name, and the
    // empty argument array leaves it unchanged.
    if (tickAlign == 0) {
      throw new NullPointerException(
          String.format(String.valueOf("rangeBandTickAlign"), formatArgs));
    }
    tickRenderer.rangeBandTickAlign = tickAlign;
    // Default font family
    tickRenderer.labelPaint.setTypeface(labelTypeface.resolveTypeface(context));
    // Default alignment
    tickRenderer.labelPaint.setTextAlign(Paint.Align.CENTER);
    tickRenderer.labelPaint.setAntiAlias(true);
    tickRenderer.labelPaint.setDither(true);
    return tickRenderer;
  }

  private void setColorsForDensityType(
      Context context,
      TickMarkType markType) {
    // Fetched from the map, so the constructor must have stored this type's config first.
    TickLabelConfig config = renderersByMarkType.get(markType);
    // The switch uses the enum's declaration position: ordinal 1 gets the major tick length and
    // color, ordinal 2 gets the minor ones, and any other type keeps the tick length and tick
    // paint color of its freshly created config.
    switch (markType.ordinal()) {
      case 1:
        // Set tick length.
        config.tickLength = TypedValue
            .complexToDimensionPixelOffset(
                majorTickLength.value,
                context.getResources().getDisplayMetrics());
        // Set tick color.
        int majorTickLineColor = majorTickColor.getColor(context);
        config.tickPaint.setColor(majorTickLineColor);
        break;
      case 2:
        // Set tick length.
        config.tickLength = TypedValue
            .complexToDimensionPixelOffset(
                minorTickLength.value,
                context.getResources().getDisplayMetrics());
        // Set tick color.
        int minorTickLineColor = minorTickColor.getColor(context);
        config.tickPaint.setColor(minorTickLineColor);
        break;
      default:
        // Nothing to do.
    }
  }

  @Override
  protected void drawTickLine(
      Canvas canvas,
      TickRenderState<TransitItemKey> renderState,
      Rect tickBounds,
      Rect labelBounds,
      int axisPosition,
      Paint unused) {
    // renderParams is inherited state that the superclass reads while drawing; saving it here and
    // restoring it after the call limits the per-type config to this one tick.
    TickLabelConfig oldRenderer = renderParams;
    // A null result falls back to the UNKNOWN_TICK_MARK_TYPE config, so the map lookup always
    // finds an entry.
    TickMarkType markType = TickMarkType.forNumber(
        renderState.value.transitData.tickMarkType);
    renderParams = renderersByMarkType.get(
        markType == null ? TickMarkType.UNKNOWN_TICK_MARK_TYPE : markType);
    // The paint argument is ignored in favour of the chosen config's tick paint.
    super.drawTickLine(canvas, renderState, tickBounds, labelBounds, axisPosition,
        renderParams.tickPaint);
    renderParams = oldRenderer;
  }

  @Override
  protected void drawTickLabel(Canvas canvas, TickRenderState<TransitItemKey> renderState,
      Rect tickBounds, Rect labelBounds, int axisPosition, TextPaint labelPaint) {
    // Special handling for RTL layouts to ensure we don't get inverted text.
    labelPaint.setTextScaleX(
        (context.getResources().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
        != Configuration.SCREENLAYOUT_LAYOUTDIR_RTL ? 1 : -1);
    // The scale set above is 1 normally and -1 when the layout direction bits of screenLayout
    // indicate RTL, which flips the glyphs horizontally.
    super.drawTickLabel(canvas, renderState, tickBounds, labelBounds, axisPosition, labelPaint);
  }

  @Override
  public void draw(Canvas canvas, boolean animate) {
    // The regular pass draws every tick first, so the highlighted copy lands on top.
    super.draw(canvas, animate);
    // Draw the highlighted tick again on top of the regular ticks.
    if (highlightedTick != null) {
      renderParams.tickPaint.setAlpha(0xFF);
      drawTickLine(canvas, highlightedTick, tickBounds, labelBounds, axisPosition,
          renderParams.tickPaint);
      // A highlighted tick without a label gets only its line redrawn.
      if (highlightedTick.label != null) {
        renderParams.labelPaint.setAlpha(0xFF);
        drawTickLabel(canvas, highlightedTick, tickBounds, labelBounds, axisPosition,
            renderParams.labelPaint);
      }
    }
  }

  @Override
  public void updateTicks(int axisPosition,
      AxisScale<TransitItemKey> axisScale, List<Tick<TransitItemKey>> ticks,
      Rect tickBounds, Rect labelBounds, Integer axisAlignsTicksWith) {
    // Recorded so that draw can repaint the highlighted tick with the same geometry; the bounds
    // are copied into this object's own Rects rather than kept by reference.
    this.axisPosition = axisPosition;
    this.tickBounds.set(tickBounds);
    this.labelBounds.set(labelBounds);
    super.updateTicks(axisPosition, axisScale, ticks, tickBounds, labelBounds,
        axisAlignsTicksWith);
    // Cleared on every update, so the highlight lasts only while the band condition below still
    // holds.
    highlightedTick = null;
    // Move the last tick to the middle of the band of the tick before it.
    if (ticks.size() >= 2
        && axisScale.getBandIndex(ticks.get(ticks.size() - 1).value) != 0
        && axisScale.getBandIndex(ticks.get(ticks.size() - 2).value) == 0) {
      // Reached only when there are at least two ticks, the last one lies outside band 0 and the
      // one before it lies inside band 0.
      TickRenderState<TransitItemKey> lastTick =
          (TickRenderState<TransitItemKey>) ticks.get(ticks.size() - 1);
      if (lastTick == null) {
        throw new NullPointerException();
      }
      // Example: if the second-to-last tick maps to 100.4 px and the band width is 30, round gives
      // 100, plus 15, so the last tick moves to 115.
      float now = Math.round(
          axisScale.apply(ticks.get(ticks.size() - 2).value))
              + axisScale.getBandWidth() / 2.0f;
      // The tick, center and label positions all move to the same x, so the line and its label
      // stay together.
      lastTick.tickX = now;
      lastTick.centerX = now;
      lastTick.tickX = lastTick.centerX;
      lastTick.labelX = now;
      // Remembered so that draw paints this tick a second time, on top of the others.
      highlightedTick = lastTick;
    }
  }
}
