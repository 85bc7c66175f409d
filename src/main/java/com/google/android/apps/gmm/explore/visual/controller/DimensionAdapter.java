/*
 * Turns getDimensionValue into the three aw methods by packing the value into an int and
 * delegating to a new a_2 on every call.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import android.content.Context;

import com.google.android.libraries.curvular.drawable.aw;

import java.math.RoundingMode;

public abstract class DimensionAdapter implements aw {
    public abstract int getDimensionValue();

    protected aw resolveDimension() {
        // The value becomes 24 bits shifted left by 8, with a flag in the low byte. If 2 takes the
        // a_2.a true branch, it gives (2 << 8) | 1 = 513. On the false branch, 1.5 gives (192 <<
        // 8) | 0x11 = 49169.
        double dimensionValue = getDimensionValue();
        // Non-integral values are scaled by 128 and flagged in the low bits.
        return new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(dimensionValue) ? (com.google.common.o.a_2.a(dimensionValue * 128.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : ((((int) dimensionValue) & 0xffffff) << 8) | 1);
    }

    @Override
    public final float a(Context context) {
        return resolveDimension().a(context);
    }

    @Override
    public final int b(Context context) {
        return resolveDimension().b(context);
    }

    @Override
    public final int c(Context context) {
        return resolveDimension().c(context);
    }
}
