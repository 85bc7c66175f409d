/*
 * Default filter for LabelLayer, which returns the given list itself, unchanged and not copied.
 */
package com.google.android.libraries.aplos.chart.common.layer;

import java.util.List;

final class IdentityLabelFilter implements LabelFilter {
  @Override
  public final List<LayerLabel> filterLabels(List<LayerLabel> list) {
    return list;
  }
}
