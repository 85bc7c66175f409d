/*
 * Renders the business-hours summary as a form row with the clock icon and the BUSINESS_HOURS
 * title, driven by an HoursSummary. Inside, a text column holds a group list and a hint text, and
 * a grey chevron follows the column. The form row also carries the click handler, UE3 logging
 * params and an enabled flag. The child hook adds HoursGroupLayout children for the weekly hours
 * groups and then, when there is a photo, a PhotoSectionLayout child.
 */
package com.google.android.apps.gmm.reportaproblem.hours.layouts;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportaproblem.common.layouts.FormRowLayouts;
import com.google.android.apps.gmm.reportaproblem.common.layouts.PhotoSectionLayout;
import com.google.android.apps.gmm.reportaproblem.common.viewmodel.PhotoSection;
import com.google.android.apps.gmm.reportaproblem.hours.viewmodel.HoursSummary;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class HoursSummaryLayout extends bs {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        m[] rowNodes = new m[7];
        // The outer row passes 0 to v.J, where the nested group list passes vertical (1).
        rowNodes[0] = v.J(Integer.valueOf(0));
        Integer matchParent = -1;
        rowNodes[1] = v.B(matchParent);
        Integer wrapContent = -2;
        rowNodes[2] = v.r(wrapContent);
        rowNodes[3] = v.n(Dimensions.minimumRowHeight());
        rowNodes[4] = v.f(Dimensions.tinySize());
        m[] textColumnNodes = new m[5];
        Integer centerVertical = 16;
        textColumnNodes[0] = v.t(centerVertical);
        textColumnNodes[1] = v.c(Float.valueOf(1.0F));
        textColumnNodes[2] = v.r(wrapContent);
        m[] groupListNodes = new m[3];
        Integer vertical = 1;
        groupListNodes[0] = v.J(vertical);
        // The group list holds the bx made from this layout and 0, plus the hasHours() flag
        // through v.r.
        groupListNodes[1] = v.l(new bx(this, 0));
        // The view model is resolved lazily from the generic superclass type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        groupListNodes[2] = v.r(((HoursSummary) u_3).hasHours());
        textColumnNodes[3] = v.j(groupListNodes);
        j_2 hintText = v.z(v.X(Integer.valueOf(5)), v.i(Dimensions.tinySize()), v.B(matchParent),
                v.r(wrapContent), Typography.body1Style(), v.F(vertical),
                v.d(cm.a(Integer.valueOf(R.string.BUSINESS_HOURS_HINT))));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The hint reads the same hasHours() flag, but through v.s, so the group list and the hint
        // are driven by one value.
        textColumnNodes[4] = hintText.a(v.s(((HoursSummary) u_3).hasHours()));
        rowNodes[5] = v.j(textColumnNodes);
        // The chevron gets weight 0.0F while the text column gets 1.0F.
        rowNodes[6] = v.i(v.t(centerVertical), v.c(Float.valueOf(0.0F)), v.b((af) Dimensions.smallSize()),
                v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700)),
                v.l(com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_chevron_right_black_24)));
        // The whole inner row is wrapped by FormRowLayouts.formRow, and the three nodes built
        // below are applied to that wrapper.
        j_2 formRow = FormRowLayouts.formRow(R.drawable.ic_qu_clock, R.string.BUSINESS_HOURS, v.j(rowNodes));
        m[] formRowNodes = new m[3];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        formRowNodes[0] = v.a(((HoursSummary) u_3).getClickHandler());
        aq visualElement = aq.VO;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        // Only clientLeafVe is set on the builder. The check below logs an error only when both
        // bf.a tests pass on serverEi and serverVed and clientLeafVe is still null after build().
        paramsBuilder.clientLeafVe = visualElement;
        Ue3LoggingParams loggingParams = paramsBuilder.build();
        if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logs.error("Attempted to build invalid UE3 params.");
        }
        // The params are attached to the row under ViewPropertyKey.UE3_PARAMS.
        formRowNodes[1] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isRowEnabled() is the last node. The row still takes the click handler above whatever
        // this flag is.
        formRowNodes[2] = v.b(((HoursSummary) u_3).isRowEnabled());
        return (com.google.android.libraries.curvular.f.h_2) formRow.a(formRowNodes);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, by childLayouts) {
        HoursSummary summary = (HoursSummary) viewModel;
        // Group children are added before the photo child, so the photo section comes after the
        // hours groups.
        if (summary.showsHoursGroups()) {
            childLayouts.a(new HoursGroupLayout(), summary.getWeeklyHours().getGroups(true));
        }
        if (summary.hasPhoto()) {
            PhotoSectionLayout photoSectionLayout = new PhotoSectionLayout();
            PhotoSection photoSection = summary.getPhotoSection();
            // A null photo section throws NullPointerException before the photo child is added.
            // Any group children added just above stay in childLayouts.
            if (photoSection == null) {
                throw new NullPointerException();
            }
            if (photoSection == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca photoChild = v.a(photoSectionLayout, photoSection);
            // This child is appended directly to childLayouts.b instead of going through
            // childLayouts.a as the group children do.
            childLayouts.b.add(photoChild);
        }
    }
}
