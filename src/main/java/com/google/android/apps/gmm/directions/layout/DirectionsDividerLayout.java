/*
 * Builds a node with no view-model input from one v.B call that gets -1 and a dimension wrapped in
 * a_2, computed by rounding a fixed number when the tree is built.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.af;

import java.math.RoundingMode;

class DirectionsDividerLayout extends bs<di> {
    DirectionsDividerLayout() {
    }

    @Override
    protected final h_2 a() {
        return v.B(v.B(Integer.valueOf(-1)),
                v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(60.0)
                        ? (com.google.common.o.a_2.a(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361)));
    }
}
