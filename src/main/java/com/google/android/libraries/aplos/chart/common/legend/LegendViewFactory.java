/*
 * Builds the views that render one legend entry, given the context and whether layout runs right
 * to left.
 */
package com.google.android.libraries.aplos.chart.common.legend;

import android.content.Context;
import android.view.View;

import java.util.List;

public interface LegendViewFactory<T, D> {
  List<View> createLegendViews(Context context, LegendEntry<T, D> legendEntry,
      boolean isLayoutRtl);
}
