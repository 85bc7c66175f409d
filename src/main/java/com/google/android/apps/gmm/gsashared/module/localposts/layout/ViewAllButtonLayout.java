/*
 * Builds the view-all button for a PostListModel as a flat array of eleven entries: fixed sizing,
 * values from mediumCornerRadius, the VIEW_ALL string, the model's onViewAllClick handler and a
 * visual element. Entry 9 groups two equal dimensions with the view_all_button layout resource.
 * Entry 10 is a nested group that repeats the VIEW_ALL text with the grey600 color. The model is
 * resolved lazily into u_3 just before its only read.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the view all button.
 */
public class ViewAllButtonLayout extends bs<PostListModel> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Eleven entries, indices 0 to 10.
        com.google.android.libraries.curvular.f.m[] buttonNodes = new com.google.android.libraries.curvular.f.m[11];
        // -2 is Android's WRAP_CONTENT, used here and again inside entry 10, while entry 1 passes
        // -1, MATCH_PARENT, inline.
        Integer wrapContent = -2;
        buttonNodes[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        buttonNodes[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-1));
        Integer one = 1;
        buttonNodes[2] = com.google.android.libraries.curvular.v.J(one);
        buttonNodes[3] = com.google.android.libraries.curvular.v.t(ShapeDimensions.mediumCornerRadius());
        buttonNodes[4] = com.google.android.libraries.curvular.v.q(ShapeDimensions.mediumCornerRadius());
        buttonNodes[5] = com.google.android.libraries.curvular.v.k(Integer.valueOf(17));
        // The VIEW_ALL string id is held once and used by both entry 6 and the nested group in
        // entry 10, so changing it here changes both.
        Integer viewAllText = R.string.VIEW_ALL;
        buttonNodes[6] = com.google.android.libraries.curvular.v.g(viewAllText);
        // Resolve the bound view model from the generic type argument on first use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PostListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Click handling comes from the model's onViewAllClick; the resolution block above must
        // have set u_3 before this read.
        buttonNodes[7] = com.google.android.libraries.curvular.v.b(u_3.onViewAllClick());
        // A visual element created from aq.Qx, distinct from the aq.Qu element on the list's
        // recycler.
        buttonNodes[8] = VisualElements.create(aq.Qx);
        // Both dimensions in this group come from identical constants, so the two calls get equal
        // values; the group also carries the view_all_button layout resource.
        buttonNodes[9] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.c(R.layout.view_all_button)));
        // Nested group: wrapContent, one, two equal dimensions built from identical constants, the
        // quantum_grey600 color and the VIEW_ALL text again.
        buttonNodes[10] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.B(wrapContent),
                com.google.android.libraries.curvular.v.k(one),
                com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey600)),
                com.google.android.libraries.curvular.v.W(viewAllText));
        // Root node built from all eleven entries.
        return com.google.android.libraries.curvular.v.j(buttonNodes);
    }
}
