/*
 * Describes a progress-style commute card. It is a CardView with the shared corner radius,
 * elevation and white background, holding a row with a 6-unit stripe in qu_google_blue_500 and a
 * column. The column holds an ExpandedDirectionsCardLayout and a HorizontalProgressBarLayout, both
 * bound to the header model's getRouteViewModel(). After them come an e.a_2 entry with qu_grey_500
 * and a 3-unit height, and a 139-unit value passed to v.n. The header model is read through the
 * lazily resolved u_3 field, and the matchParent, wrapContent and falseValue locals are shared
 * across the nested arrays.
 */
package com.google.android.apps.gmm.directions.commute.immersive.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.layouts.progressbar.HorizontalProgressBarLayout;
import com.google.android.apps.gmm.directions.commute.immersive.viewmodel.CommuteHeaderViewModel;
import com.google.android.apps.gmm.directions.layout.ExpandedDirectionsCardLayout;
import com.google.android.apps.gmm.directions.model.RouteNamingModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class CommuteProgressCardLayout extends bs<CommuteHeaderViewModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Six card properties. Slot 5 holds the whole row built below, so the row must be complete
        // before that assignment.
        com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[6];
        Integer matchParent = -1;
        cardProperties[0] = v.B(matchParent);
        Integer wrapContent = -2;
        cardProperties[1] = v.r(wrapContent);
        // Packed dimension: (value << 8) | unit; non-integral values are scaled by 128 and flagged with 0x10.
        int cornerRadius = !com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        com.google.android.libraries.curvular.j.a_2 cornerRadiusDimension = new com.google.android.libraries.curvular.j.a_2(cornerRadius);
        cardProperties[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadiusDimension,
                com.google.android.libraries.curvular.a_2.e);
        int elevation = !com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
        com.google.android.libraries.curvular.j.a_2 elevationDimension = new com.google.android.libraries.curvular.j.a_2(elevation);
        cardProperties[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, elevationDimension,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.j.v backgroundColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
        cardProperties[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, backgroundColor,
                com.google.android.libraries.curvular.a_2.e);
        // Row slots: two size entries, v.J(0), the stripe at slot 3 and the column at slot 4.
        com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[5];
        rowProperties[0] = v.B(matchParent);
        rowProperties[1] = v.r(wrapContent);
        rowProperties[2] = v.J(Integer.valueOf(0));
        com.google.android.libraries.curvular.f.m[] stripeProperties = new com.google.android.libraries.curvular.f.m[4];
        stripeProperties[0] = v.r(matchParent);
        // Stripe width 6.0 packs to 6 << 8 | 1 = 1537, or 768 = 6 × 128 on the scaled branch.
        int stripeWidth = !com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
        stripeProperties[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(stripeWidth));
        stripeProperties[2] = v.t(Integer.valueOf(8388611));
        stripeProperties[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
        rowProperties[3] = v.B(stripeProperties);
        // Seven column slots. Slot 3 is the directions card, slot 4 the progress bar, slot 5 the
        // e.a_2 entry and slot 6 the v.n value.
        com.google.android.libraries.curvular.f.m[] columnProperties = new com.google.android.libraries.curvular.f.m[7];
        columnProperties[0] = v.r(wrapContent);
        columnProperties[1] = v.B(matchParent);
        columnProperties[2] = v.J(Integer.valueOf(1));
        ExpandedDirectionsCardLayout directionsCardLayout = new ExpandedDirectionsCardLayout();
        // u_3 is filled before getRouteViewModel() is called. A ParameterizedType is reduced to
        // its raw type since it cannot be cast to Class.
        if (u_3 == null) {
            Type type = b();
            u_3 = (CommuteHeaderViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        columnProperties[3] = v.a(directionsCardLayout, u_3.getRouteViewModel(), new com.google.android.libraries.curvular.f.m[0]);
        com.google.android.libraries.curvular.j.v progressColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500);
        // Each color gets its own ac(0) modifier; both pairs are handed to the progress bar
        // together with a zero dimension.
        ac progressModifier = new ac(0);
        com.google.android.libraries.curvular.j.v trackColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54);
        ac trackModifier = new ac(0);
        // Zero packs to 0 << 8 | 1 = 1. The scaled branch would give 0x11 = 17, because the flag
        // bits are set even for a zero value.
        int zeroSize = !com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
        com.google.android.libraries.curvular.j.a_2 zeroDimension = new com.google.android.libraries.curvular.j.a_2(zeroSize);
        HorizontalProgressBarLayout progressBarLayout = new HorizontalProgressBarLayout(progressColor,
                progressModifier, trackColor, trackModifier, zeroDimension);
        // u_3 is already non-null here, because the getRouteViewModel() call above would have
        // thrown otherwise.
        if (u_3 == null) {
            Type type = b();
            u_3 = (CommuteHeaderViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The same RouteNamingModel is bound to both the directions card above and the progress
        // bar below.
        RouteNamingModel routeViewModel = u_3.getRouteViewModel();
        com.google.android.libraries.curvular.f.m[] progressBarProperties = new com.google.android.libraries.curvular.f.m[3];
        // 3.0 packs to 3 << 8 | 1 = 769; the placeholder below uses the same height.
        int progressBarHeight = !com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769;
        progressBarProperties[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(progressBarHeight));
        progressBarProperties[1] = v.B(matchParent);
        Boolean falseValue = false;
        progressBarProperties[2] = v.C(falseValue);
        // Unlike the directions card, which gets an empty array, the progress bar is given three
        // extra properties.
        columnProperties[4] = v.a(progressBarLayout, routeViewModel, progressBarProperties);
        com.google.android.libraries.curvular.j.v placeholderColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500);
        com.google.android.libraries.curvular.f.m[] placeholderProperties = new com.google.android.libraries.curvular.f.m[3];
        int placeholderHeight = !com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769;
        placeholderProperties[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(placeholderHeight));
        placeholderProperties[1] = v.t(Integer.valueOf(48));
        placeholderProperties[2] = v.r(falseValue);
        // e.a_2 takes the placeholder properties and qu_grey_500, the same color passed as the
        // progress bar's first color.
        columnProperties[5] = new com.google.android.libraries.curvular.e.a_2(placeholderProperties, placeholderColor);
        // 139.0 packs to 139 << 8 | 1 = 35584 + 1 = 35585.
        int columnSize = !com.google.common.o.a_2.a(139.0)
                ? (com.google.common.o.a_2.a(17792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 35585;
        Class<CardView> cardClass = CardView.class;
        columnProperties[6] = v.n(new com.google.android.libraries.curvular.j.a_2(columnSize));
        rowProperties[4] = v.e(columnProperties);
        cardProperties[5] = v.j(rowProperties);
        return new com.google.android.libraries.curvular.f.f_2(cardClass, cardProperties);
    }
}
