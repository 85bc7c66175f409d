/*
 * Builds text style nodes for the car UI. defaultStyle pairs the setting from v.a(aj.c) with
 * ellipsizing at the end. Each createTextStyle overload puts defaultStyle first and appends only
 * the color, the text size, or both that it takes.
 */
package com.google.android.apps.gmm.car.binding;

import android.text.TextUtils;

import com.google.android.libraries.curvular.aj;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

public final class TextStyles {
    public static final l defaultStyle = new l(new m[]{v.a(aj.c), v.a(TextUtils.TruncateAt.END)});

    public static l createTextStyle(com.google.android.libraries.curvular.j.v color) {
        return new l(new m[]{defaultStyle, v.c(color)});
    }

    public static l createTextStyle(aw textSize) {
        return new l(new m[]{defaultStyle, v.A(textSize)});
    }

    public static l createTextStyle(com.google.android.libraries.curvular.j.v color, aw textSize) {
        return new l(new m[]{defaultStyle, v.c(color), v.A(textSize)});
    }

    /**
     * Unlike the overloads above, the color comes through v.u from colorSource rather than as a
     * fixed value.
     */
    public static l createTextStyle(ad<? extends di, com.google.android.libraries.curvular.j.v> colorSource, aw textSize) {
        return new l(new m[]{defaultStyle, v.u(colorSource), v.A(textSize)});
    }
}
