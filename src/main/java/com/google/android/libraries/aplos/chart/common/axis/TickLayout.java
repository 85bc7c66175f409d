package com.google.android.libraries.aplos.chart.common.axis;

import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import java.util.List;

/**
 * Places labelled ticks for the given values on an axis scale.
 */
public interface TickLayout<D> {
  TickLayoutResult<D> layoutTicks(
      List<D> values, List<? extends CharSequence> labels, int maxTicks, AxisScale<D> scale);
}
