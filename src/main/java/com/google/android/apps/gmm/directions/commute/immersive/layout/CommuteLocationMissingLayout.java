/*
 * Describes the card shown when the commute location is missing. It is a CardView with the same
 * 8.0 corner radius, 2.0 elevation and qu_grey_white_1000 background as the route card, wrapping
 * an ErrorStateLayout container. The container has four children: a visibility binding from
 * getLocationMissingVisibility(), a warning drawable paired with qu_vanilla_red_500, a title from
 * COMMUTE_IMMERSIVE_LOCATION_MISSING_TITLE, and a button labeled from
 * COMMUTE_IMMERSIVE_LOCATION_MISSING_BUTTON with qu_google_blue_500. Only the visibility binding
 * reads the header model, through the lazily resolved u_3 field.
 */
package com.google.android.apps.gmm.directions.commute.immersive.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.layouts.ErrorStateLayout;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.commute.immersive.viewmodel.CommuteHeaderViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CommuteLocationMissingLayout extends bs<CommuteHeaderViewModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Six card properties: two size entries, the three CARD_* styles and, last, the error
        // container built from contentProperties.
        com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[6];
        cardProperties[0] = v.B(Integer.valueOf(-1));
        cardProperties[1] = v.r(Integer.valueOf(-2));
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
        // Horizontal and vertical padding are both 26: 26 << 8 | 1 = 6656 + 1 = 6657. They are
        // passed in that order to buildContainer.
        int horizontalPadding = !com.google.common.o.a_2.a(26.0)
                ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657;
        com.google.android.libraries.curvular.j.a_2 horizontalPaddingDimension = new com.google.android.libraries.curvular.j.a_2(horizontalPadding);
        int verticalPadding = !com.google.common.o.a_2.a(26.0)
                ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657;
        com.google.android.libraries.curvular.j.a_2 verticalPaddingDimension = new com.google.android.libraries.curvular.j.a_2(verticalPadding);
        com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[4];
        // u_3 is filled before the visibility binding dereferences it. A ParameterizedType is
        // reduced to its raw type since it cannot be cast to Class.
        if (u_3 == null) {
            Type type = b();
            u_3 = (CommuteHeaderViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        contentProperties[0] = v.b(u_3.getLocationMissingVisibility());
        com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[0];
        contentProperties[1] = v.i(v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_warning,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_vanilla_red_500)))).a(iconProperties);
        contentProperties[2] = ErrorStateLayout.buildTitle("",
                v.W(Integer.valueOf(R.string.COMMUTE_IMMERSIVE_LOCATION_MISSING_TITLE)));
        // Six slots, filled 0 to 5 below; the array is handed to v.z as the fourth content child.
        com.google.android.libraries.curvular.f.m[] buttonProperties = new com.google.android.libraries.curvular.f.m[6];
        int buttonMargin = !com.google.common.o.a_2.a(26.0)
                ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657;
        buttonProperties[0] = v.j(new com.google.android.libraries.curvular.j.a_2(buttonMargin));
        buttonProperties[1] = v.k(Integer.valueOf(17));
        buttonProperties[2] = Typography.buttonStyle();
        // Unlike the other dimensions, this one uses unit code 2 instead of 1: 14 << 8 | 2 = 3586.
        // On the scaled branch it would be 14 × 128 = 1792 with flags 0x12.
        int textSize = !com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586;
        // CardView.class is captured here and used only as the root type of the returned f_2.
        Class<CardView> cardClass = CardView.class;
        buttonProperties[3] = v.A(new com.google.android.libraries.curvular.j.a_2(textSize));
        buttonProperties[4] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
        buttonProperties[5] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.COMMUTE_IMMERSIVE_LOCATION_MISSING_BUTTON));
        contentProperties[3] = v.z(buttonProperties);
        // The two padding dimensions built earlier are used only here, after all four content
        // children are set.
        cardProperties[5] = ErrorStateLayout.buildContainer(horizontalPaddingDimension, verticalPaddingDimension, contentProperties);
        return new com.google.android.libraries.curvular.f.f_2(cardClass, cardProperties);
    }
}
