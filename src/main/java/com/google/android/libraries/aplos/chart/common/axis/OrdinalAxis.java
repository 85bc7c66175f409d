package com.google.android.libraries.aplos.chart.common.axis;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.aplos.chart.common.scale.AxisScaleImpl;

import java.util.ArrayList;
import java.util.List;

/** An axis of distinct values, each in an equal band, with a tick per value in order of arrival. */
public class OrdinalAxis<D> extends BaseAxis<D, AxisScaleImpl<D>> {
  public OrdinalAxis(Context context, AttributeSet attrs) {
    super(context, attrs, new AxisScaleImpl<D>());
  }

  @Override
  protected List<D> getTickValues() {
    List<D> ticks = new ArrayList<>();
    for (D v : values) {
      if (!ticks.contains(v)) {
        ticks.add(v);
      }
    }
    return ticks;
  }

  @Override
  protected List<String> formatTicks(List<D> tickValues) {
    List<String> labels = new ArrayList<>(tickValues.size());
    for (D v : tickValues) {
      labels.add(String.valueOf(v));
    }
    return labels;
  }
}
