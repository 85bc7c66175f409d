/*
 * Builds one departure row from a StationDeparture. The row holds a leading view from
 * StationLayoutViews.viewFor, then a middle row with the line name and a conditional extra view,
 * then the departure text. Every read of the model goes through the u_3 field, which the first
 * guard fills and the later guards reuse. hasNextDeparture() is read twice, once for the line name
 * and once for the extra view, so both take the same flag.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Station page departure row: the line name, an extra view shown on condition of the departure,
 * and an end-aligned departure text. Both texts are single line and truncated at the end.
 */
public class StationLineTextLayout extends com.google.android.libraries.curvular.bs<StationDeparture> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // There are seven root slots. Slots 0 to 3 hold root values, slot 4 the leading view, slot
        // 5 the line-name row and slot 6 the departure text. Adding a child means resizing the
        // array.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[7];
        properties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        Integer wrapContent = -2;
        properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // 3.0 packs to 384 (3 × 128) on the rounded path, or to 769 (3 × 256 + 1) when a_2.a(3.0)
        // is true. The same value is passed to both u and p.
        properties[2] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
        properties[3] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
        // The first guard sets u_3 from the raw class of b() and casts it to StationDeparture.
        // Every later guard in this method finds u_3 already set.
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // viewFor receives the model and an empty property array, so no properties are added here.
        properties[4] = StationLayoutViews.viewFor(u_3, new com.google.android.libraries.curvular.f.m[0]);

        // The middle row gets 0 and 1.0F in its first two slots. The line name goes in slot 2 and
        // the extra view in slot 3.
        com.google.android.libraries.curvular.f.m[] lineRowProperties = new com.google.android.libraries.curvular.f.m[4];
        Integer zero = 0;
        lineRowProperties[0] = com.google.android.libraries.curvular.v.B(zero);
        lineRowProperties[1] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));

        com.google.android.libraries.curvular.f.m[] lineNameProperties = new com.google.android.libraries.curvular.f.m[9];
        lineNameProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        lineNameProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        lineNameProperties[2] = com.google.android.libraries.curvular.v.t(Dimensions.mediumSpacing());
        Integer one = 1;
        lineNameProperties[3] = com.google.android.libraries.curvular.v.F(one);
        lineNameProperties[4] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
        lineNameProperties[5] = Typography.body1Style();
        lineNameProperties[6] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        lineNameProperties[7] = com.google.android.libraries.curvular.v.d(u_3.lineName());
        // This guard does nothing here, because the guard just above has already set u_3.
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // hasNextDeparture() is passed with a q(20.0) value and an M(0). The q value packs to 2560
        // (20 × 128), or to 5121 (20 × 256 + 1) when a_2.a(20.0) is true.
        lineNameProperties[8] = com.google.android.libraries.curvular.cm.a(u_3.hasNextDeparture(),
                com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                com.google.android.libraries.curvular.v.M(zero));
        lineRowProperties[2] = com.google.android.libraries.curvular.v.z(lineNameProperties);

        // The extra view gets two attributes. The first is s, with the same hasNextDeparture()
        // flag. The second is i with -16.0, which packs to -2048 (-16 × 128) on the rounded path,
        // where the 24-bit mask keeps the low bits of the negative value, or to the fixed -4095
        // (-16 × 256 + 1).
        com.google.android.libraries.curvular.f.ac[] extraViewAttributes = new com.google.android.libraries.curvular.f.ac[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        extraViewAttributes[0] = com.google.android.libraries.curvular.v.s(u_3.hasNextDeparture());
        extraViewAttributes[1] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-16.0)
                ? (com.google.common.o.a_2.a(-2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -4095));
        // The extra view built by conditionalView is the last child of the middle row.
        lineRowProperties[3] = StationLayoutViews.conditionalView(extraViewAttributes);
        properties[5] = com.google.android.libraries.curvular.v.j(lineRowProperties);

        // The departure text takes the same single-line and end-truncation values as the line
        // name. It differs in using smallSpacing instead of mediumSpacing for t and in adding
        // k(8388613).
        com.google.android.libraries.curvular.f.m[] departureTextProperties = new com.google.android.libraries.curvular.f.m[9];
        departureTextProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        departureTextProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        departureTextProperties[2] = com.google.android.libraries.curvular.v.t(Dimensions.smallSpacing());
        departureTextProperties[3] = com.google.android.libraries.curvular.v.F(one);
        departureTextProperties[4] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
        departureTextProperties[5] = com.google.android.libraries.curvular.v.k(Integer.valueOf(8388613));
        departureTextProperties[6] = Typography.body1Style();
        departureTextProperties[7] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // u_3 was set by the first guard, so this reads the same departure as the line name.
        departureTextProperties[8] = com.google.android.libraries.curvular.v.d(u_3.departureText());
        properties[6] = com.google.android.libraries.curvular.v.z(departureTextProperties);
        return com.google.android.libraries.curvular.v.j(properties);
    }
}
