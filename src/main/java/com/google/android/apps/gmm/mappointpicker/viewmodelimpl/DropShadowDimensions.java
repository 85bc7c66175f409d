/*
 * Packed dimension values for the pin drop shadow; the second one scales with the padding field.
 */
package com.google.android.apps.gmm.mappointpicker.viewmodelimpl;

import com.google.android.apps.gmm.base.viewmodel.pair.PairModel;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;

import java.math.RoundingMode;

final class DropShadowDimensions implements PairModel {
    private final int padding;

    // Whole dp values are packed directly; fractional ones as fixed point with 7 fractional bits.
    @Override
    public final Sizeable getFirst() {
        // 257 is (1 << 8) | 1, the same form the whole-number branch of getSecond produces.
        return new DimensionValue(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
    }

    @Override
    public final Sizeable getSecond() {
        // With padding 6, size is 6 * 56 - 24 = 312. The whole-number branch packs this as (312 <<
        // 8) | 1 = 79873; the other branch gives ((312 * 128) << 8) | 0x11. The low byte tells the
        // two encodings apart.
        double size = this.padding * 56 - 24;
        return new DimensionValue(!com.google.common.o.a_2.a(size)
                ? (com.google.common.o.a_2.a(size * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) size & 0xffffff) << 8 | 1);
    }

    DropShadowDimensions(int i) {
        this.padding = 6;
    }
}
