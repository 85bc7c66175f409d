/*
 * Builds the view tree for one DirectionsEntryModel. The root holds two text children: the first
 * shows the model's title and the second its subtitle, and each has its own colour and typography.
 * Both read the model from the u_3 field, which is filled on first use and then reused.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Entry with a title text and a secondary text below it.
 */
public class StationDetailsLayout2 extends com.google.android.libraries.curvular.bs<DirectionsEntryModel> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // There are three root slots. Slot 0 holds the root's own J(1) value, and slots 1 and 2
        // hold the title and subtitle children in that order. The array length must equal the
        // number of slots filled.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[3];
        properties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));

        com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[3];
        titleProperties[0] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
        titleProperties[1] = Typography.titleMediumStyle();
        // u_3 is set only while it is null. b() gives the layout's type, a parameterized type is
        // reduced to its raw class, and e_2.a is called with that class. The result is cast to
        // DirectionsEntryModel, so any other class fails here with a ClassCastException.
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsEntryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[2] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
        properties[1] = com.google.android.libraries.curvular.v.z(titleProperties);

        com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[4];
        // When a_2.a(28.0) is false, the value is a_2.a(3584.0, HALF_EVEN), where 3584 = 28 × 128,
        // masked to 24 bits, shifted left 8 and ORed with 0x11. When it is true, the value is the
        // fixed 7169, which is 28 × 256 + 1.
        subtitleProperties[0] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(28.0)
                ? (com.google.common.o.a_2.a(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
        subtitleProperties[1] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
        subtitleProperties[2] = Typography.body2Style();
        // Once the title block has set u_3, this guard does nothing, so both texts read the same
        // model.
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsEntryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleProperties[3] = com.google.android.libraries.curvular.v.d(u_3.getSubtitle());
        properties[2] = com.google.android.libraries.curvular.v.z(subtitleProperties);
        return com.google.android.libraries.curvular.v.j(properties);
    }
}
