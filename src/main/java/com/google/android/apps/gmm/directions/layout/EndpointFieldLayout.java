/*
 * Replaces EndpointTextLayout's a() with a pair of nodes: the buildLayout result, bound to
 * EndpointTextLayout.sharedTextState and the endpoint textbox id, and a PaddedCloseButtonLayout
 * bound to the row's DirectionsRowModel, with getCommonAttributes() applied to the pair.
 * getIconPaddingStyle() returns 4 instead of the parent's 10, and getPaddingSmallStyle() returns
 * 8.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.directions.model.DirectionsRowModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class EndpointFieldLayout extends EndpointTextLayout {

    @Override
    protected final aw getIconPaddingStyle() {
        // 4 packs as 1025 (4 << 8 | 1) in one branch, or from 512 = 4 × 128 in the other.
        return new a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    }

    @Override
    protected final aw getPaddingSmallStyle() {
        return new a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    }

    @Override
    protected final h_2 a() {
        // Zero packs as 1 in one branch and as 0x11 = 17 in the other, since a shifted 0 stays 0.
        m editTextView = buildLayout(v.b((af) new a_2(!com.google.common.o.a_2.a(0.0)
                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                v.r(Integer.valueOf(-1)),
                v.c(Float.valueOf(1.0F)),
                v.d(sharedTextState),
                v.m(Integer.valueOf(R.id.directions_endpoint_textbox)));
        PaddedCloseButtonLayout closeButton = new PaddedCloseButtonLayout();
        // u_3 is filled lazily before the cast, which throws ClassCastException if the model is
        // not a DirectionsRowModel.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        m closeView = v.a(closeButton, (DirectionsRowModel) u_3, new m[0]);
        return v.j(editTextView, closeView).a(getCommonAttributes());
    }
}
