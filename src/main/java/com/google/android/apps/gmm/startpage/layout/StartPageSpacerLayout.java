/*
 * Builds a spacer element with no view model data: a() returns one v.e node holding an a_2 value
 * from the 13.0 check and -1, the value the other start-page layouts name matchParent.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

public class StartPageSpacerLayout extends bs<di> {
    public StartPageSpacerLayout() {
    }

    @Override
    protected final h_2 a() {
        return v.e(
            v.b((af) new a_2(!com.google.common.o.a_2.a(13.0) ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3329)),
            v.r(Integer.valueOf(-1))
        );
    }
}
