/*
 * Lays out one group of opening hours from an HoursGroup. It shows a body-style label from
 * getDaysLabel(true), followed by a HorizontalFlowLayout node. The child hook a(int, di, Context,
 * by) fills the flow with one TimeRangeLayout per time range of the group.
 */
package com.google.android.apps.gmm.reportaproblem.hours.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.gmm.reportaproblem.common.viewmodel.HoursGroup;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class HoursGroupLayout extends bs {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        m[] groupNodes = new m[5];
        Integer matchParent = -1;
        groupNodes[0] = v.B(matchParent);
        Integer wrapContent = -2;
        groupNodes[1] = v.r(wrapContent);
        groupNodes[2] = v.i(Dimensions.tinySize());
        m[] labelNodes = new m[2];
        labelNodes[0] = Typography.body1Style();
        // The view model is resolved lazily from the generic superclass type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cast to HoursGroup is needed because this class extends raw bs, so u_3 is only typed
        // as di.
        labelNodes[1] = v.d(((HoursGroup) u_3).getDaysLabel(true));
        groupNodes[3] = v.z(labelNodes);
        Class<HorizontalFlowLayout> flowLayoutClass = HorizontalFlowLayout.class;
        m[] flowNodes = {v.B(matchParent), v.r(wrapContent), v.l(new bx(this, 0))};
        // The flow node is built straight from the HorizontalFlowLayout class with three nodes:
        // two sizes and the bx made from this layout and 0.
        groupNodes[4] = new com.google.android.libraries.curvular.f.f_2(flowLayoutClass, flowNodes);
        return v.j(groupNodes);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, by childLayouts) {
        HoursGroup group = (HoursGroup) viewModel;
        // The view model is cast without a check, so any other view model type throws
        // ClassCastException here.
        childLayouts.a(new TimeRangeLayout(), group.getTimeRanges());
    }
}
