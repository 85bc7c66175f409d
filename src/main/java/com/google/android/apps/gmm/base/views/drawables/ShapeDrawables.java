/*
 * Factory helpers for composite drawable values: a resource icon sized by two optional dimensions,
 * and an icon scaled on top of a filled oval.
 */
package com.google.android.apps.gmm.base.views.drawables;

import android.graphics.Paint;

import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.LayerValue;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;

import annotation.meta.Nullable;

public final class ShapeDrawables {
    public static DrawableValue createIcon(int resId, @Nullable Dimension primaryColor, @Nullable Dimension secondaryColor) {
        // primaryColor and secondaryColor are Dimensions that TintedIconDrawable uses as width and
        // height. Either may be null to leave that side unset. All three inputs are also placed in
        // the argument array.
        return new TintedIconDrawable(new Object[] { resId, primaryColor, secondaryColor }, primaryColor, secondaryColor, resId);
    }
    public static DrawableValue createStrokedDrawable(DrawableValue iconDrawable, float scaleFactor, ColorValue2 fillColor) {
        // The filled oval comes first in the array and the icon, scaled by scaleFactor, comes
        // second. The same array is passed as both LayerValue arguments.
        DrawableValue[] drawables = new DrawableValue[] {
                DrawableFactory.shapeDrawable(new OvalShapeSpec(new Object[0]), fillColor, Paint.Style.FILL, null),
                DrawableFactory.scaledDrawable(iconDrawable, scaleFactor) };
        return new LayerValue(drawables, drawables);
    }
}
