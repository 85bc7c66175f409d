/*
 * Makes a color from another ColorValue2 at one fifth of its opacity, resolving the base color
 * again for each Context.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.libraries.curvular.drawable.ColorValue2;

// Keeps the base color's RGB and scales its alpha channel.
final class TranslucentColor extends ColorValue2 {
    private final float alphaFactor;
    private final ColorValue2 baseColor;

    TranslucentColor(ColorValue2 colorValue2) {
        super(new Object[]{colorValue2, Float.valueOf(0.2f)});
        this.baseColor = colorValue2;
        this.alphaFactor = 0.2f;
    }

    @Override
    public final int resolveColor(Context context) {
        // The alpha is the top byte, read unsigned with >>> so it falls in 0–255. For 0xFF336699,
        // 255 × 0.2 = 51 (0x33), which gives 0x33336699. The int cast truncates, so a base alpha
        // of 4 becomes 0.
        int color = this.baseColor.resolveColor(context);
        return (((int) (((float) (color >>> 24)) * this.alphaFactor)) << 24) | (16777215 & color);
    }

    @Override
    public final ColorStateList resolveColorStateList(Context context) {
        // Uses the same arithmetic as resolveColor and wraps the result as a single-color state
        // list.
        int color = this.baseColor.resolveColor(context);
        return ColorStateList.valueOf(((int) (((float) (color >>> 24)) * this.alphaFactor)) << 24 | (color & 16777215));
    }
}
