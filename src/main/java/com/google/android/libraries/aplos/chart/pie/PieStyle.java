package com.google.android.libraries.aplos.chart.pie;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.libraries.aplos.AplosAttributes;
import com.google.android.libraries.aplos.chart.common.DisplayDensity;

/**
 * Visual styling for a PieChart displayed on an Android {@code Canvas}.
 */
public final class PieStyle {

  /** Outer radius of the pie chart. If it is 0 or negative, the radius defaults to half the smaller of the content width/height. */
  public int radius = -1;

  /** Size of the pie ring: below 1 a fraction of the outer radius, otherwise a width in pixels; negative fills the whole circle. */
  public float holeRatio = 0.3f;

  /** Width of the separator lines between pie slices. */
  public int strokeWidth;

  /** Color of the ring drawn behind the pie slices. */
  public int strokeColor;

  /** Start angle for the first segment in the pie chart, measured in degrees. */
  public final float startAngle;

  /**
   * Creates a new set of {@code PieStyle} defaults.
   */
  private PieStyle(Context context) {
    // Without a context, the density last stored in DisplayDensity is reused.
    if (context != null) {
      // Pixels per density-independent pixel.
      DisplayDensity.densityRatio = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
    }
    // One density-independent pixel, truncated to whole pixels. A density of 2.75 gives 2.
    strokeWidth = (int) DisplayDensity.densityRatio;
    strokeColor = Color.parseColor("#D1D1D1");
    startAngle = 0f;
  }

  /**
   * Convenience copy-constructor.
   *
   * @param other a {@code PieStyle} to copy attributes from
   */
  public PieStyle(final PieStyle other) {
    radius = other.radius;
    holeRatio = other.holeRatio;
    strokeWidth = other.strokeWidth;
    strokeColor = other.strokeColor;
    // startAngle is final, so only constructors set it. fromAttributes always leaves it at 0.
    startAngle = other.startAngle;
  }

  /**
   * Initializes a new PieStyle object from defaults defined in the given {@link Context} and {@link AttributeSet}.
   *
   * @param context the Context to load default style values from
   * @param attributes a set of attributes defined in XML to set as style values
   * @param styleAttrId the default style attribute
   * @return a fully constructed PieStyle object
   */
  public static PieStyle fromAttributes(final Context context,
      final AttributeSet attributes, int styleAttrId) {
    PieStyle out = new PieStyle(context);

    TypedArray a = context.obtainStyledAttributes(attributes,
        AplosAttributes.PIE_STYLE, styleAttrId, 0);

    out.radius = a.getDimensionPixelSize(AplosAttributes.PIE_STYLE_RADIUS, out.radius);
    // Read as a dimension, so unit values are converted to pixels before the ratio rules in the
    // renderer apply.
    out.holeRatio = a.getDimension(AplosAttributes.PIE_STYLE_HOLE_RATIO, out.holeRatio);
    out.strokeWidth = a.getDimensionPixelSize(AplosAttributes.PIE_STYLE_STROKE_WIDTH, out.strokeWidth);
    out.strokeColor = a.getColor(AplosAttributes.PIE_STYLE_STROKE_COLOR, out.strokeColor);

    // The TypedArray goes back to the framework pool and must not be read after this.
    a.recycle();

    return out;
  }

}
