/*
 * Range highlighter for ordinal String values. It reads its start and end labels from XML
 * attributes and always binds to the chart's default domain axis, whose scale HighlighterUpdater
 * uses to turn the labels into positions.
 */
package com.google.android.libraries.aplos.chart.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.libraries.aplos.AplosAttributes;
import com.google.android.libraries.aplos.chart.common.axis.BaseAxis;

/**
 * An {@link AxisRangeHighlighter} where the values are ordinal (Strings).
 */
public class OrdinalAxisRangeHighlighter<T> extends AxisRangeHighlighter {

  public OrdinalAxisRangeHighlighter(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);

    // Pull out the custom attributes.
    TypedArray a =
        context.obtainStyledAttributes(attrs, AplosAttributes.axisRangeHighlighter, defStyle, 0);

    // TypedArray.getString returns null for an unset attribute, so either bound may be null.
    startValue = a.getString(0);
    endValue = a.getString(1);

    a.recycle();
  }

  @Override
  final BaseAxis<String, ?> getAxis() {
    // There is no axis target here; ordinal bounds only ever refer to the domain axis.
    return (BaseAxis<String, ?>) chart.domainAxes.get("DEFAULT");
  }

  @Override
  public final AxisRangeHighlighter self() {
    return this;
  }
}
