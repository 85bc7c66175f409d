/*
 * Overrides the image-layout hook of PlaceResultCardLayout for a search card that reads a
 * DetailsModel held in u_3. An eight-slot root array gets 48 dp and 10 dp values, the model's
 * isOpen value, its action binding and its logging parameters. A five-slot text array then gets
 * wrap-content values, the number 17, the secondary button and the headline, and it fills the
 * root's last slot. Every read of the model is preceded by the same lazy check. Whichever read
 * comes first creates u_3, and the later checks find it already set.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SearchCardDetailsLayout extends PlaceResultCardLayout {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 buildImageLayout() {
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[8];
        // Whole dp values are encoded as (dp << 8) | 0x01, others as round(dp * 128) << 8 | 0x11.
        rootProperties[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        rootProperties[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // 10 dp gives 10 << 8 | 1 = 2561, or round(10 * 128) = 1280 shifted with 0x11 otherwise.
        // Slots 2 and 3 use this value.
        rootProperties[2] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        rootProperties[3] = com.google.android.libraries.curvular.v.h(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // u_3 is typed as di here, so each read casts it to DetailsModel. A model of any other
        // type fails with ClassCastException at that cast.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootProperties[4] = com.google.android.libraries.curvular.v.s(((DetailsModel) u_3).isOpen());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootProperties[5] = com.google.android.libraries.curvular.v.b(((DetailsModel) u_3).getActionBinding());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The Ue3LoggingParams come from getIcon. They are passed to cm.a with the key
        // ViewPropertyKey.UE3_PARAMS instead of through a v method.
        Ue3LoggingParams ue3Params = ((DetailsModel) u_3).getIcon();
        rootProperties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.f.m[] textProperties = new com.google.android.libraries.curvular.f.m[5];
        // -2 equals Android's WRAP_CONTENT and fills the first two text slots.
        Integer wrapContent = -2;
        textProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        textProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // Passes the raw number 17, the same value as Android's Gravity.CENTER.
        textProperties[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(17));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textProperties[3] = com.google.android.libraries.curvular.v.l(((DetailsModel) u_3).getSecondaryButton());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cast to CharSequence picks that overload of v.a. It throws if getHeadline returns a
        // non-CharSequence object.
        textProperties[4] = com.google.android.libraries.curvular.v.a((CharSequence) ((DetailsModel) u_3)
                .getHeadline());
        // The text array is complete at this point and becomes root slot 7, the last one, so the
        // root goes to v.e only afterwards.
        rootProperties[7] = com.google.android.libraries.curvular.v.i(textProperties);
        return com.google.android.libraries.curvular.v.e(rootProperties);
    }
}
