/*
 * Reuses CardListLayout5's progress bar and adds two nodes that both hold a value computed from
 * 50.0; CardListLayout5.bindCardViewModel binds it to a selectable model's sub view.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.libraries.curvular.di;

import java.math.RoundingMode;

public class ProgressCardLayout extends com.google.android.libraries.curvular.bs<di> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // For 50.0 each value is either 12801, which is 50 shifted left 8 bits with low byte 1, or
        // 6400 (50 × 128) rounded half-even, masked to 24 bits, shifted left 8 and tagged with
        // 0x11.
        return CardListLayout5.progressBarLayout(com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
                ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801)),
                com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
                ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801)));
    }
}
