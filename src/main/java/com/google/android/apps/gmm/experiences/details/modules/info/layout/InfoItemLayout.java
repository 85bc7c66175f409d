/*
 * Builds the view tree for one opening-hours row from an HoursRowModel. The outer node's first
 * property gets -1, and its two column nodes each receive the same weight 1.0 and vertical value
 * 1. The first column holds the day and date text, each paired with the row's isHighlighted flag
 * and with the subtitle and muted body styles. The second column holds the hours text, paired with
 * isHoursHighlighted, and a note. All model reads go through one instance that is created lazily
 * into the inherited field u_3.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.layout;

import com.google.android.apps.gmm.experiences.details.common.ExperienceTextStyles;
import com.google.android.apps.gmm.experiences.details.modules.info.api.HoursRowModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * HoursRowModel here must match what ViewModelTypeResolverImpl returns for this class, so change
 * both together.
 */
class InfoItemLayout extends bs<HoursRowModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        m[] linearLayoutNode = new m[3];
        linearLayoutNode[0] = v.B(Integer.valueOf(-1));
        // Five slots: a dimension, the weight, the orientation, and the day and date text nodes.
        // For 0.0 the constant branch yields (0 << 8) | 1 = 1.
        m[] propertyArr = new m[5];
        // Packed dp dimension; whole values encode as (dp << 8) | 1.
        propertyArr[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        Float weight = 1.0F;
        propertyArr[1] = v.c(weight);
        Integer vertical = 1;
        propertyArr[2] = v.J(vertical);
        // The model is created only on the first build and then kept in u_3. A parameterized type
        // is reduced to its raw type first, since casting it straight to Class would throw
        // ClassCastException.
        if (u_3 == null) {
            Type type = b();
            u_3 = (HoursRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        HoursRowModel viewModel = u_3;
        m[] textViewNode = new m[2];
        textViewNode[0] = cm.a(viewModel.isHighlighted(), ExperienceTextStyles.getSubtitleStyle(),
                ExperienceTextStyles.getBodyTextMutedStyle());
        textViewNode[1] = v.d(viewModel.getDayText());
        propertyArr[3] = v.z(textViewNode);
        m[] textViewNode2 = new m[3];
        textViewNode2[0] = cm.a(viewModel.isHighlighted(), ExperienceTextStyles.getSubtitleStyle(),
                ExperienceTextStyles.getBodyTextMutedStyle());
        textViewNode2[1] = v.r(cm.a(viewModel.getDateText()));
        textViewNode2[2] = v.d(viewModel.getDateText());
        propertyArr[4] = v.z(textViewNode2);
        linearLayoutNode[1] = v.j(propertyArr);
        m[] propertyArr2 = new m[6];
        propertyArr2[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        propertyArr2[1] = v.c(weight);
        propertyArr2[2] = v.J(vertical);
        // The hours text uses its own flag, isHoursHighlighted, so its style input can differ from
        // the day and date text.
        propertyArr2[3] = v.r(cm.a(viewModel.getHoursText()));
        m[] textViewNode3 = new m[2];
        textViewNode3[0] = cm.a(viewModel.isHoursHighlighted(), ExperienceTextStyles.getSubtitleStyle(),
                ExperienceTextStyles.getBodyTextMutedStyle());
        textViewNode3[1] = v.d(viewModel.getHoursText());
        propertyArr2[4] = v.z(textViewNode3);
        m[] propertyArr3 = new m[3];
        propertyArr3[0] = ExperienceTextStyles.getBodyTextMutedStyle();
        // Both note bundles are built on every call and passed with the holiday flag: green with
        // HOLIDAY_HOURS and orange with HOURS_MIGHT_DIFFER. isHoursNoteVisible is a separate
        // input.
        Boolean holidayHours = viewModel.isHolidayHours();
        m[] holidayNote = {v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_green_700)),
                v.W(R.string.HOLIDAY_HOURS)};
        l holidayStyle = new l(holidayNote);
        m[] differNote = {v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_orange_800)),
                v.W(R.string.HOURS_MIGHT_DIFFER)};
        propertyArr3[1] = cm.a(holidayHours, holidayStyle, new l(differNote));
        propertyArr3[2] = v.s(viewModel.isHoursNoteVisible());
        propertyArr2[5] = v.z(propertyArr3);
        linearLayoutNode[2] = v.j(propertyArr2);
        return v.j(linearLayoutNode);
    }
}
