package com.google.android.libraries.aplos.chart.slope;

import com.google.android.libraries.aplos.chart.common.scale.Range;

import java.util.List;

/*
 * Layout strategy for performing the layout of a set of labels.
 */
public interface LabelLayoutStrategy {
  /**
   * Layout the provided list of labels.
   *
   * @param labels The list of points to layout.
   */
  void layoutLabel(LayoutItem label, Range<Float> range);

  /**
   * Layout the provided list of labels.
   *
   * @param labels The list of points to layout.
   */
  void layoutLabels(List<? extends LayoutItem> labels, Range<Float> range);
}
