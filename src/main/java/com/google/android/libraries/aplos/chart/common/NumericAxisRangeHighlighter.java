/*
 * Range highlighter for numeric values that reads its start and end bounds, and whether it targets
 * the primary or secondary axis, from XML attributes. getAxis then picks the chart's default
 * domain or measure axis, and HighlighterUpdater maps the bounds through that axis's scale.
 */
package com.google.android.libraries.aplos.chart.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.libraries.aplos.AplosAttributes;
import com.google.android.libraries.aplos.chart.common.axis.BaseAxis;

/**
 * An {@link AxisRangeHighlighter} where the values are numeric (doubles).
 */
public class NumericAxisRangeHighlighter<T> extends AxisRangeHighlighter {
  /** The axis this highlighter is associated with **/
  private int axisTarget = AxisTargets.SECONDARY;
  private String pattern = null;

  public NumericAxisRangeHighlighter(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);

    // Pull out the custom attributes.
    TypedArray a =
        context.obtainStyledAttributes(attrs, AplosAttributes.axisRangeHighlighter, defStyle, 0);

    // Attribute indexes 0 and 1 hold the start and end, read as floats and widened to double; each
    // defaults to 0 when unset.
    startValue = (double) a.getFloat(0, 0);
    endValue = (double) a.getFloat(1, 0);
    // An attribute value of 0 selects the primary axis and 1 the secondary; any other value leaves
    // the field's SECONDARY default.
    switch (a.getInt(AplosAttributes.axisRangeHighlighterAxisTarget, 1)) {
      case 0:
        axisTarget = AxisTargets.PRIMARY;
        pattern = null;
        break;
      case 1:
        axisTarget = AxisTargets.SECONDARY;
        pattern = null;
        break;
    }

    // The styled attribute array has to be recycled once every value has been read from it.
    a.recycle();
  }

  @Override
  final BaseAxis<Double, ?> getAxis() {
    BaseAxis<Double, ?> axis = null;
    // The primary target uses the domain axis map and any other target uses the measure axis, both
    // keyed "DEFAULT"; a null result makes HighlighterUpdater clear the range.
    if (axisTarget == AxisTargets.PRIMARY) {
      axis = (BaseAxis<Double, ?>) chart.domainAxes.get("DEFAULT");
    } else {
      axis = (BaseAxis<Double, ?>) chart.getMeasureAxis("DEFAULT");
    }
    return axis;
  }

  @Override
  public final AxisRangeHighlighter self() {
    return this;
  }
}
