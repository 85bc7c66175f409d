/*
 * Builds the add button's outline as a stroked shape with all four corners rounded, then insets it
 * on every side by the stroke weight. The outline is blue when the list is selected and grey
 * otherwise. buildStyle is static and keeps no state, so each call builds new spec values.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.graphics.Paint;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.ShapeSpec;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Builds the outlined drawable with rounded corners for the add button. */
public final class AddButtonStyler {

  /**
   * @param selected true if list has been selected, otherwise false
   * @return the outlined drawable for the button
   */
  public static DrawableValue buildStyle(boolean selected) {
    // DoubleMath.isMathematicalInteger(8.0) is true, so the condition is false and the corner
    // radius is the constant 2049; the four true flags round every corner.
    ShapeSpec roundedCorners = ShapeFactory.createShapeSpec(
        new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049),
        true,true,true,true);
    ColorValue outlineColor =
        selected
            ? AndroidResource.cachedColor(R.color.google_blue600)
            : AndroidResource.cachedColor(R.color.qu_grey_300);
    // As with the radius, 1.0 is a mathematical integer, so the stroke weight is the constant 257.
    DimensionValue outlineWeight = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 257);
    DrawableValue outlinedShape = DrawableFactory.shapeDrawable(
        roundedCorners, outlineColor, Paint.Style.STROKE, outlineWeight);
    // Insets the outlined shape by the same width on every side.
    DimensionValue weight = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 257);
    // All four insets use the same 257 value as the stroke weight.
    DrawableValue insetOutlinedShape =
        DrawableFactory.insetDrawable(outlinedShape, weight, weight, weight, weight);
    return insetOutlinedShape;
  }
}
