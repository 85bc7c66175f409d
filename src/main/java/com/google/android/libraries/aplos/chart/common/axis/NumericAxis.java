package com.google.android.libraries.aplos.chart.common.axis;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.aplos.chart.common.scale.AxisScaleImpl;

import java.util.ArrayList;
import java.util.List;

/** An axis of numbers on a linear scale, with ticks at round steps that cover the data. */
public class NumericAxis extends BaseAxis<Double, AxisScaleImpl<Double>> {
  public final TickProvider tickProvider = new TickProvider();

  public NumericAxis(Context context, AttributeSet attrs) {
    super(context, attrs, new AxisScaleImpl<Double>());
  }

  @Override
  protected List<Double> getTickValues() {
    if (!tickProvider.enabled || values.isEmpty()) {
      return new ArrayList<>();
    }
    double min = Double.POSITIVE_INFINITY;
    double max = Double.NEGATIVE_INFINITY;
    for (Double v : values) {
      min = Math.min(min, v);
      max = Math.max(max, v);
    }
    List<Double> ticks = tickProvider.ticks(min, max);
    // The scale is widened to the outer ticks, so every tick lies on the axis.
    for (Double tick : ticks) {
      scale.includeValue(tick);
    }
    return ticks;
  }

  @Override
  protected List<String> formatTicks(List<Double> tickValues) {
    List<String> labels = new ArrayList<>(tickValues.size());
    for (Double v : tickValues) {
      labels.add(CompactNumberFormatter.format(v));
    }
    return labels;
  }

  /** Picks about tickCount ticks at steps of 1, 2 or 5 times a power of ten. */
  public static final class TickProvider {
    boolean enabled = true;
    public int tickCount = 5;

    public void setEnabled(boolean enabled) {
      this.enabled = enabled;
    }

    List<Double> ticks(double min, double max) {
      List<Double> ticks = new ArrayList<>();
      if (max == min) {
        // A single value gets ticks at zero and at itself.
        ticks.add(Math.min(0d, min));
        if (min != 0) {
          ticks.add(Math.max(0d, min));
        }
        return ticks;
      }
      double rough = (max - min) / Math.max(1, tickCount - 1);
      double power = Math.pow(10, Math.floor(Math.log10(rough)));
      double fraction = rough / power;
      double step = (fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10) * power;
      double start = Math.floor(min / step) * step;
      double end = Math.ceil(max / step) * step;
      for (int i = 0; start + i * step <= end + step / 2; i++) {
        ticks.add(start + i * step);
      }
      return ticks;
    }
  }
}
