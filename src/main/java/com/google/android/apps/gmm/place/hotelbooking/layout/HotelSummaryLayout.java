/*
 * Specializes HotelBookingLayout2 for the booking summary by supplying its hook methods: tip and
 * caption rows, title and subtitle views, spacing, text appearances and vertical padding. The tip,
 * caption, title and subtitle hooks read the view model through u_3, with the same lazy null guard
 * before each read. The summary is fixed as non-expandable. One shared SPACING value serves the
 * tip row, horizontal spacing, the title and the subtitle.
 */
package com.google.android.apps.gmm.place.hotelbooking.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.hotels.layout.HotelCaptionLayout;
import com.google.android.apps.gmm.hotels.layout.HotelTipRowLayout;
import com.google.android.apps.gmm.hotels.tips.HotelCaption;
import com.google.android.apps.gmm.hotels.tips.HotelTipView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class HotelSummaryLayout extends HotelBookingLayout2 {
    /**
     * DoubleMath.isMathematicalInteger(12.0) is true, so the negated test is false and the
     * constant 3074 is passed. The 1536.0 rounding branch is not taken for this input.
     */
    private static final com.google.android.libraries.curvular.j.a_2 SPACING = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074);

    @Override
    protected final com.google.android.libraries.curvular.f.k_2<di, HotelTipView> tipRow() {
        HotelTipRowLayout tipRowLayout = new HotelTipRowLayout(v.A(SPACING));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return v.a(tipRowLayout, u_3.tip(), new m[0]);
    }

    @Override
    protected final com.google.android.libraries.curvular.f.k_2<di, HotelCaption> captionRow() {
        // The caption row uses the quantum_text_caption_black style and binds to the view model's
        // caption().
        HotelCaptionLayout captionLayout = new HotelCaptionLayout(v.Y(Integer.valueOf(R.style.quantum_text_caption_black)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return v.a(captionLayout, u_3.caption(), new m[0]);
    }

    @Override
    protected final Boolean isExpandable() {
        // Always false, so every summary built from this class is non-expandable.
        return false;
    }

    @Override
    protected final m titleView() {
        m[] titleProperties = new m[9];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean expanded = u_3.isExpanded();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[0] = v.r(cm.b(expanded, cm.a(u_3.title())));
        titleProperties[1] = v.c(Float.valueOf(1.0F));
        titleProperties[2] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey600));
        titleProperties[3] = v.B(Integer.valueOf(-2));
        titleProperties[4] = v.i(TITLE_ID);
        // 18.0 is a mathematical integer, so the constant 4609 is used instead of the 2304.0
        // branch.
        titleProperties[5] = v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        titleProperties[6] = v.X(6);
        titleProperties[7] = v.A(HotelSummaryLayout.SPACING);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The guard runs again here even though the reads above already filled u_3.
        titleProperties[8] = v.d(u_3.title());
        return v.z(titleProperties);
    }

    @Override
    protected final m horizontalSpacing() {
        return v.A(SPACING);
    }

    @Override
    protected final m subtitleView() {
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // createTextView comes from the superclass. The three properties below are applied to the
        // view it returns.
        com.google.android.libraries.curvular.f.j_2 subtitle = createTextView(u_3.subtitle());
        m[] subtitleProperties = new m[3];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleProperties[0] = v.r(cm.a(u_3.subtitle()));
        subtitleProperties[1] = v.A(SPACING);
        // 6.0 is a mathematical integer, so the constant 1537 is used rather than the 768.0
        // branch.
        subtitleProperties[2] = v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        return subtitle.a(subtitleProperties);
    }

    @Override
    protected final com.google.android.libraries.curvular.f.l titleAppearance() {
        // Uses the same subhead style as valueAppearance(), but wrapped in an f.l node rather than
        // returned as a single property.
        m[] appearanceProperties = {v.Y(R.style.quantum_text_subhead_black)};
        return new com.google.android.libraries.curvular.f.l(appearanceProperties);
    }

    @Override
    protected final m valueAppearance() {
        return v.Y(R.style.quantum_text_subhead_black);
    }

    @Override
    protected final com.google.android.libraries.curvular.f.l verticalPadding() {
        // The same mediumSize value is passed to both v.u and v.p.
        m[] paddingProperties = {v.u(Dimensions.mediumSize()), v.p(Dimensions.mediumSize())};
        return new com.google.android.libraries.curvular.f.l(paddingProperties);
    }
}
