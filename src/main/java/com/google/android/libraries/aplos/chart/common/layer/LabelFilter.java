/*
 * A hook that receives the full computed label list and returns the list the layer keeps and
 * draws.
 */
package com.google.android.libraries.aplos.chart.common.layer;

import java.util.List;

public interface LabelFilter {
  List<LayerLabel> filterLabels(List<LayerLabel> labels);
}
