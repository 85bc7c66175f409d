/*
 * Builds a six-property element for a StationTextable from -2 sizing, the view model's text,
 * v.X(5), the shared black-54 color and a packed 12.0 dimension.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.station.view.StationTextable;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class HeaderLayout extends com.google.android.libraries.curvular.bs<StationTextable> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[6];
        Integer wrapContent = -2;
        properties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // Fills u_3 on first use from the raw class of b()'s type, so that getText() below reads
        // from the resolved view model.
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationTextable) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[2] = com.google.android.libraries.curvular.v.d(u_3.getText());
        properties[3] = com.google.android.libraries.curvular.v.X(5);
        properties[4] = Typography.black54Color();
        // Either branch holds 12.0: 3074 is 12 << 8 | 2, and the other branch stores 12.0 × 128 =
        // 1536 shifted left 8 with low byte 0x12.
        properties[5] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
        return com.google.android.libraries.curvular.v.z(properties);
    }
}
