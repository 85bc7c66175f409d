/*
 * Builds a property tree for a "search this area" pill bound to an ActionRowBase. A seven-slot
 * root array holds encoded dp values, shared wrap-content values, a true flag and the model's
 * action binding. A seven-slot pill array holds a shadow drawable, 28 dp values, the value 17 and
 * a text child styled from resources. The pill array goes into the root's last slot, and the root
 * is passed to v.e only after every slot is set. The model u_3 is resolved lazily before its
 * getter is read.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ActionRowBase;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SearchAreaButtonLayout extends bs<ActionRowBase> {
    public SearchAreaButtonLayout() {
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[7];
        // Whole dp values are encoded as (dp << 8) | 0x01, others as round(dp * 128) << 8 | 0x11.
        rootProperties[0] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        rootProperties[1] = com.google.android.libraries.curvular.v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // -2 equals Android's ViewGroup.LayoutParams.WRAP_CONTENT. This one boxed Integer is
        // reused by two root slots, two pill slots and the text child.
        Integer wrapContent = -2;
        rootProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        rootProperties[3] = com.google.android.libraries.curvular.v.B(wrapContent);
        rootProperties[4] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
        // u_3 is filled only while it is still null. b() supplies the model type, a
        // ParameterizedType is reduced to its raw class, and the result of g.e_2.a on that class
        // is cast to ActionRowBase. Later calls of a() reuse that instance.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ActionRowBase) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Relies on the lazy block above having run; without it, getActionBinding would be called
        // on a null u_3.
        rootProperties[5] = com.google.android.libraries.curvular.v.b(u_3.getActionBinding());
        // The pill array has seven slots, indices 0 through 6, and each is assigned below before
        // the array is passed on.
        com.google.android.libraries.curvular.f.m[] pillProperties = new com.google.android.libraries.curvular.f.m[7];
        pillProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        pillProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        pillProperties[2] = com.google.android.libraries.curvular.v.b(Integer.valueOf(R.drawable.shadow_pill));
        // 28 dp encodes as 28 << 8 | 1 = 7169 in the whole-number form, or round(3584) with 0x11
        // otherwise. The value is built separately for slots 3 and 4.
        pillProperties[3] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(28.0)
                ? (com.google.common.o.a_2.a(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
        pillProperties[4] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(28.0)
                ? (com.google.common.o.a_2.a(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
        // 17 is the same number as Android's Gravity.CENTER (16 | 1). It is given to both the pill
        // and its text child.
        Integer center = 17;
        pillProperties[5] = com.google.android.libraries.curvular.v.k(center);
        // The text child combines the wrap-content value, a 40 dp value encoded as 40 << 8 | 1 =
        // 10241, the SEARCH_THIS_AREA string, the value 17, a text appearance style, a blue color
        // resource and the shared primary text property.
        pillProperties[6] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.B(wrapContent),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
                ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
                com.google.android.libraries.curvular.v.W(Integer.valueOf(R.string.SEARCH_THIS_AREA)),
                com.google.android.libraries.curvular.v.k(center),
                com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2)),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue500)),
                com.google.android.libraries.curvular.v.a(Typography.primaryTextProperty()));
        // The pill array must be complete before it is stored in the root's last slot, so the root
        // is finished only after the pill.
        rootProperties[6] = com.google.android.libraries.curvular.v.e(pillProperties);
        return com.google.android.libraries.curvular.v.e(rootProperties);
    }
}
