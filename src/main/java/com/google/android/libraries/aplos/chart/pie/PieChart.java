/*
 * A pie chart view that reads its pie style from the XML attributes and installs one pie renderer
 * under a fixed default key.
 */
package com.google.android.libraries.aplos.chart.pie;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.aplos.chart.AppComponent2;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.common.ChartDefaults;
import com.google.android.libraries.aplos.data.AccessorKey;

/**
 * A chart that renders its data as a pie.
 */
public class PieChart<T> extends BaseChart<T, String> {
  /** Style attributes of the pie chart. */
  private PieStyle style;

  public PieChart(Context context, AttributeSet attrs) {
    // Passing 0 means no default style attribute is applied.
    this(context, attrs, 0);
  }

  public PieChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The style has to exist before the next statement, because the renderer factory is handed it.
    style = PieStyle.fromAttributes(context, attrs, defStyle);
    setRenderer("__DEFAULT__",
        ChartDefaults.rendererFactory.createPieRenderer(context, style));
  }

  @Override
  public final AccessorKey<String> getDomainAccessorKey() {
    return AccessorKey.DOMAIN;
  }

  @Override
  protected final int getChartTypeId() {
    return AppComponent2.PIE_CHART;
  }
}
