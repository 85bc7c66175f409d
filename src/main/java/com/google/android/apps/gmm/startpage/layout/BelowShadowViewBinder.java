/*
 * Builds the layout description for a shadow below start-page content by passing three properties
 * to v.i (a -1 integer, a value of 5, and the generic_below_shadow drawable), without reading any
 * view-model data.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;

import java.math.RoundingMode;

public class BelowShadowViewBinder extends bs<di> {
    public BelowShadowViewBinder() {
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The middle value encodes 5: on the constant branch it is 1281 (5 × 256 + 1); otherwise
        // 640 (5 × 128) is rounded and tagged with 0x11.
        return com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                com.google.android.libraries.curvular.v.V(Integer.valueOf(R.drawable.generic_below_shadow)));
    }
}
