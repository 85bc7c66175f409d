/*
 * Builds a single node list for the ellipsis view from the ellipsis_view id, a v.k value of 16,
 * the MicroSecondaryText style and the ELLIPSIS string. It binds the base di type and reads no
 * model.
 */
package com.google.android.apps.gmm.directions.layout.library;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.v;

public class EllipsisLayout extends bs<di> {
    @Override
    protected final h_2 a() {
        return v.z(v.m(Integer.valueOf(R.id.ellipsis_view)), v.k(Integer.valueOf(16)),
                v.Y(Integer.valueOf(R.style.MicroSecondaryText)),
                v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.ELLIPSIS)));
    }
}
