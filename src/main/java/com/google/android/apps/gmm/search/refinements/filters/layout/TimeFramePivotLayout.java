/*
 * Builds a panel holding a title text taken from a string resource and a HorizontalFlowLayout
 * node, and supplies a binding step that casts the bound model to OptionListModel and passes its
 * options to the context binding with a new FilterChipLayout. The class extends the raw bs type,
 * so, unlike the other layouts here, it reads no typed model field while building its tree.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.gmm.search.refinements.filters.api.OptionListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

public class TimeFramePivotLayout extends bs {
    @Override
    protected final h_2 a() {
        // Six slots: four panel options, then the title text at index 4 and the flow layout at
        // index 5.
        m[] nodes = new m[6];
        nodes[0] = v.J(Integer.valueOf(1));
        nodes[1] = v.B(Integer.valueOf(-1));
        nodes[2] = v.r(Integer.valueOf(-1));
        nodes[3] = v.a((Object) Dimensions.mediumSize());
        m[] textNodes = new m[3];
        textNodes[0] = v.c(b_2.d(R.string.EXPERIENCE_TIME_FRAME_PIVOT_PANEL_TITLE));
        textNodes[1] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        textNodes[2] = v.c(b_2.a(R.color.google_black));
        nodes[4] = v.z(textNodes);
        Class<HorizontalFlowLayout> layoutClass = HorizontalFlowLayout.class;
        m[] pickerNodes = new m[4];
        pickerNodes[0] = v.B(Integer.valueOf(-1));
        pickerNodes[1] = v.r(Integer.valueOf(-2));
        pickerNodes[2] = v.t(Integer.valueOf(1));
        pickerNodes[3] = v.l(new bx(this, 0));
        // Like the seek bar in FilterSliderLayout, the flow layout is built through f_2 with an
        // explicit widget class.
        f_2 layoutNode = new f_2(layoutClass, pickerNodes);
        nodes[5] = layoutNode;
        return v.j(nodes);
    }

    @Override
    protected final void a(int viewType, di model, Context context,
                           by contextBinding) {
        // Any di that is not an OptionListModel throws ClassCastException here.
        OptionListModel optionListModel = (OptionListModel) model;
        // A new FilterChipLayout instance is created on every call and passed together with the
        // model's option list.
        contextBinding.a(new FilterChipLayout(), optionListModel.getOptions());
    }
}
