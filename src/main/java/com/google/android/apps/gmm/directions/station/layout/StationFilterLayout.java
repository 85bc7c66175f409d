/*
 * Builds the filter reset row for a StationLineGroup: a root node from v.j with four properties of
 * its own, plus two child nodes built with v.z, a prompt text and a link text. The link calls the
 * model's onEnableAllLinesClicked handler and logs with the model's logging params under aq.aij.
 * That is the same handler and the same logging id as the clear button in StationLinesLayout. The
 * model is read through the inherited u_3 field, which is created on demand from the type that b()
 * returns.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.directions.station.view.StationLineGroup;
import com.google.android.apps.maps.R;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Shows a prompt and a link that clears the line filter of a {@link StationLineGroup}.
 */
class StationFilterLayout extends com.google.android.libraries.curvular.bs<StationLineGroup> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The array sizes must match the slots filled below: six for root, seven for prompt and
        // twelve for link. Any slot left unfilled would stay null.
        com.google.android.libraries.curvular.f.m[] root = new com.google.android.libraries.curvular.f.m[6];
        root[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        // matchParent (-1) and wrapContent (-2) are reused by the root and by both children, so
        // changing either variable changes all three nodes.
        Integer matchParent = -1;
        root[1] = com.google.android.libraries.curvular.v.B(matchParent);
        Integer wrapContent = -2;
        root[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        root[3] = ViewBindings.belowShadow();
        com.google.android.libraries.curvular.f.m[] prompt = new com.google.android.libraries.curvular.f.m[7];
        prompt[0] = com.google.android.libraries.curvular.v.W(R.string.TRANSIT_STATION_CLEAR_FILTER_PROMPT);
        prompt[1] = com.google.android.libraries.curvular.v.B(matchParent);
        prompt[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        prompt[3] = Typography.subheadStyle();
        prompt[4] = com.google.android.libraries.curvular.v.a((Object) Dimensions.tinySize());
        prompt[5] = Typography.black54Color();
        // textAlignment is also used by link[6], so the prompt and the link always get the same
        // alignment value.
        Integer textAlignment = 4;
        prompt[6] = com.google.android.libraries.curvular.v.X(textAlignment);
        root[4] = com.google.android.libraries.curvular.v.z(prompt);
        com.google.android.libraries.curvular.f.m[] link = new com.google.android.libraries.curvular.f.m[12];
        link[0] = com.google.android.libraries.curvular.v.W(R.string.TRANSIT_STATION_CLEAR_FILTER_LINK);
        link[1] = com.google.android.libraries.curvular.v.B(matchParent);
        link[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        link[3] = Typography.buttonStyle();
        link[4] = com.google.android.libraries.curvular.v.a((Object) Dimensions.tinySize());
        link[5] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
        link[6] = com.google.android.libraries.curvular.v.X(textAlignment);
        link[7] = com.google.android.libraries.curvular.v.k(Integer.valueOf(17));
        // 48.0 is whole, so the ternary yields 12289, which is (48 << 8) | 1. The fallback,
        // roundToInt(6144), is 48 * 128.
        link[8] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // u_3 is filled lazily. The class is taken from b(), using the raw type when b() returns a
        // ParameterizedType, and e_2.a's result is cast to StationLineGroup. A class of any other
        // type would throw ClassCastException here.
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationLineGroup) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        link[9] = com.google.android.libraries.curvular.v.a(((StationLineGroup) u_3).onEnableAllLinesClicked());
        link[10] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
        // This is the same guard as above. Once u_3 is set it does nothing, but it keeps this read
        // from seeing null on its own.
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationLineGroup) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        link[11] = ViewBindings.logging(u_3.getLoggingParams(), com.google.common.logging.aq.aij);
        root[5] = com.google.android.libraries.curvular.v.z(link);
        // The children sit in root[4] and then root[5], so the prompt is added before the link.
        return com.google.android.libraries.curvular.v.j(root);
    }
}
