/*
 * Builds a visit-duration block from a VisitDurationViewModel. It shows a label node with
 * getDurationLabel in the subhead style and PrimaryTypeface, followed by a row made by
 * buildDurationRow from a timer icon and getDurationText. The root array has four slots, with the
 * label at 2 and the row at 3. buildDurationRow is static and takes its icon and text as
 * arguments, so it reads no model and builds the same row for any drawable resource and text.
 */
package com.google.android.apps.gmm.gsashared.module.visitduration.layout;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.text2.PrimaryTypeface;
import com.google.android.apps.gmm.gsashared.module.visitduration.model.VisitDurationViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class VisitDurationLayout extends bs<VisitDurationViewModel> {

    @Override
    protected final h_2 a() {
        m[] attributes = new m[4];
        // -1 here and -2 in buildDurationRow equal Android's ViewGroup.LayoutParams.MATCH_PARENT
        // and WRAP_CONTENT.
        attributes[0] = v.B(Integer.valueOf(-1));
        attributes[1] = v.J(Integer.valueOf(1));
        m[] labelAttributes = new m[8];
        // The view model instance is created lazily from the bound view model type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (VisitDurationViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The label text goes through cm.a to v.r here and directly to v.d below, so both
        // attributes derive from the same getDurationLabel value.
        labelAttributes[0] = v.r(cm.a(u_3.getDurationLabel()));
        // v.u and v.p share mediumCornerRadius, while v.t uses quadCornerRadii.
        labelAttributes[1] = v.u(ShapeDimensions.mediumCornerRadius());
        labelAttributes[2] = v.p(ShapeDimensions.mediumCornerRadius());
        labelAttributes[3] = v.t(ShapeDimensions.quadCornerRadii());
        if (u_3 == null) {
            Type type = b();
            u_3 = (VisitDurationViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        labelAttributes[4] = v.d(u_3.getDurationLabel());
        labelAttributes[5] = v.Y(R.style.quantum_text_subhead_black);
        labelAttributes[6] = v.a(PrimaryTypeface.instance);
        // 5 equals Android's View.TEXT_ALIGNMENT_VIEW_START, the value named viewStart in
        // TopListEntryLayout.
        labelAttributes[7] = v.X(5);
        attributes[2] = v.z(labelAttributes);
        Integer iconResId = R.drawable.quantum_ic_timer_black_24;
        if (u_3 == null) {
            Type type = b();
            u_3 = (VisitDurationViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The timer resource is boxed because buildDurationRow takes an Integer.
        attributes[3] = buildDurationRow(iconResId, u_3.getDurationText());
        return v.j(attributes);
    }

    /**
     * resid must not be null because intValue() is called on it; duration feeds both the row's v.r
     * through cm.a and the text node's v.d.
     */
    public static h_2 buildDurationRow(Integer resid, @f.a.a_2 CharSequence duration) {
        m[] attributes = new m[6];
        attributes[0] = v.r(cm.a(duration));
        attributes[1] = v.B(Integer.valueOf(-1));
        Integer wrapContent = -2;
        attributes[2] = v.r(wrapContent);
        attributes[3] = v.e(ShapeDimensions.mediumCornerRadius());
        // The icon node uses wrapContent for both v.r and v.B and shows the drawable for resid
        // tinted quantum_grey600; it shares with the text node a ci array holding an as built from
        // f_2.a(15).
        attributes[4] = v.i(v.r(wrapContent), v.B(wrapContent), v.i(ShapeDimensions.quadCornerRadii()), v.a(new ci[]{new as(f_2.a(15), null)}),
                v.l(com.google.android.libraries.curvular.j.b_2.a(resid.intValue(),
                com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey600))));
        // The four values given to w come from 72.0, 72.0, 136.0 and 80.0 through the same
        // selection, with fallbacks 18433, 18433, 34817 and 20481; a result of 9216 for the first
        // gives 2359313.
        attributes[5] = v.z(v.d(duration),
                v.i(new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
                ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
                ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(136.0)
                ? (com.google.common.o.a_2.a(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481))),
                v.f(ShapeDimensions.quadCornerRadii()), v.a(new ci[]{new as(f_2.a(15), null)}),
                v.Y(Integer.valueOf(R.style.quantum_text_body_1_black)),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey600)));
        // The row is returned from v.p, while the block's root uses v.j.
        return v.p(attributes);
    }
}
