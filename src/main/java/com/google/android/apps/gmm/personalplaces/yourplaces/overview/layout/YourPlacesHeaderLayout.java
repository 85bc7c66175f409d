/*
 * Supplies the header node that the tab bar layout binds to each PlaceListView; a() builds one v.e
 * node from a packed dimension and the value -1.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

public class YourPlacesHeaderLayout extends bs<di> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Width packed as a complex dimension value in dp.
        return v.e(v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                v.r(Integer.valueOf(-1)));
    }
}
