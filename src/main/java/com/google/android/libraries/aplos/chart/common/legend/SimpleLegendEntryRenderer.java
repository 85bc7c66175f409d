/*
 * Turns legend entries into LegendRow objects for ImprovedLegend, handing each row's views to a
 * SimpleLegendRowProvider built from the same XML attributes.
 */
package com.google.android.libraries.aplos.chart.common.legend;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.libraries.aplos.AplosAttributes;

import java.util.ArrayList;
import java.util.List;

/**
 * Generates a legend entry view for each of the provided entries, making use of
 * the provided {@link LegendViewFactory}.
 */
public class SimpleLegendEntryRenderer<T, D> implements LegendEntryRenderer<T, D> {
  private final LegendViewFactory<T, D> rowProvider;
  private boolean showValues = false;
  
  public SimpleLegendEntryRenderer(Context context, AttributeSet attrs) {
    rowProvider = new SimpleLegendRowProvider<T, D>(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, AplosAttributes.legendAttrs, 0, 0);
    // Any legendValueAlignment above zero turns values on; the default of 0 leaves them off.
    int val = a.getInteger(AplosAttributes.legendValueAlignment, 0);
    showValues = val > 0 ? true : false;
    a.recycle();
  }
  
  @Override
  public final List<LegendRow<T, D>> renderEntries(Context context, List<LegendEntry<T, D>> entries) {
    List<LegendRow<T, D>> rows = new ArrayList<LegendRow<T, D>>();
    
    boolean hasValues = false;
    // The value column is requested only when values are enabled and at least one entry has value
    // text; LegendEntry fills valueText from any non-null value. One flag is passed to every row
    // so all rows share the same column layout.
    if (showValues == true) {
      for (LegendEntry<T, D> entry : entries) {
        if (entry.valueText != null) {
          hasValues = true;
          break;
        }
      }
    }
    
    for (LegendEntry<T, D> entry : entries) {
      rows.add(new LegendRow<T, D>(rowProvider.createLegendViews(context, entry, hasValues)));
    }
    
    return rows;
  }
}
