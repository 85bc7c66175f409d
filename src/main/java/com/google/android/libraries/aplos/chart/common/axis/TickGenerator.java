package com.google.android.libraries.aplos.chart.common.axis;

import com.google.android.libraries.aplos.chart.common.IntPoint;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.chart.common.scale.Range;

import java.util.List;

/**
 * Interface to be implemented to generate a series of ticks for an axis.
 */
public interface TickGenerator<D> {
  /**
   * generateTicks computes a list of Tick objects for an axis.
   *
   * @param rawOrderedPoints the list of data points in sorted order.
   * @param simpleDataRange the minimum to maximum data range.
   * @param tickHintCount a target to use in generating the ticks. The generator might not use it.
   * @param availableSize the available space for the axis
   * @param tickFormatter the formatter to compute a list of labels
   * @param tickLayout the object to which the formatted ticks will be passed.
   * @param scale the axis scale to be used for layout.
   * @param extendAxisScale true if the axis scale should be extended to fit all the ticks
   *        generated.
   */
  List<Tick<D>> generateTicks(List<D> rawOrderedPoints, Range<D> simpleDataRange, int tickHintCount,
      IntPoint availableSize, TickFormatter<D> tickFormatter, TickLayout<D> tickLayout,
      AxisScale<D> scale, boolean extendAxisScale);
}
