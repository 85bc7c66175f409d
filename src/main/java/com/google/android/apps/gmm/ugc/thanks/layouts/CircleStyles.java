/*
 * Builds two ripple drawable styles via the inherited createRippleFromDrawables, both starting
 * from the qu_grey_white_1000 colour.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import android.graphics.Paint;

import com.google.android.apps.gmm.base.components.RippleDrawableProperties;
import com.google.android.apps.gmm.base.components.RippleFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ShapeFactory;

import java.math.RoundingMode;

final class CircleStyles extends RippleFactory {
    /**
     * Passes null for the second colour and the inherited solidRipple as the content.
     */
    static DrawableValue getSolidFillStyle() {
        ColorValue2 grey = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        return createRippleFromDrawables(grey, null, solidRipple);
    }

    /**
     * Supplies qu_grey_300 as the second colour and wraps a FILL-style shape in
     * RippleDrawableProperties as the content.
     */
    static DrawableValue getOutlinedStyle() {
        ColorValue2 grey = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        ColorValue2 line = AndroidResource.cachedColor(R.color.qu_grey_300);
        // Same resource as line, so the shape's paint colour matches the second ripple colour.
        ColorValue2 stroke = AndroidResource.cachedColor(R.color.qu_grey_300);
        Paint.Style style = Paint.Style.FILL;
        // Fallback 1025 is 4 << 8 | 1; the other branch passes 512 (4 × 128) through a_2.a with
        // HALF_EVEN rounding, keeps 24 bits, shifts left 8 and ors in 0x11.
        DimensionValue radius = new DimensionValue(!com.google.common.o.a_2.a(4.0) ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        DrawableValue shapeDrawable = DrawableFactory.shapeDrawable(ShapeFactory.createShapeSpec(radius, true, true, true, true), stroke, style, null);
        RippleDrawableProperties content = new RippleDrawableProperties(shapeDrawable, true, true);
        return createRippleFromDrawables(grey, line, content);
    }
}
