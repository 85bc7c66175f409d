/*
 * Builds the view tree for an inline hotel booking row from an InlineBookingModel. The root node
 * holds layout properties, a content column and a tooltip frame. The content column holds a badge
 * row, a frame whose inner node comes from the subclass's buildContent(), and UE3 logging
 * parameters. All model values are read through the inherited u_3 field, which is filled from the
 * type b() returns the first time it is found null.
 */
package com.google.android.apps.gmm.place.hotelbooking.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.gsashared.common.views.badge.layout.BadgeLayout;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.layout.TooltipLayouts;
import com.google.android.apps.gmm.place.hotelbooking.model.InlineBookingModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Base hotel booking layout with a badge, content supplied by subclasses and a tooltip.
 */
public abstract class HotelBookingBaseLayout extends bs<InlineBookingModel> {

    /**
     * Called once for each call of a(), after the badge row is built; the node it returns becomes
     * the last entry of the centered, padded content frame.
     */
    protected abstract com.google.android.libraries.curvular.f.h_2 buildContent();

    @Override
    public final com.google.android.libraries.curvular.f.h_2 a() {
        // Indexes 0 to 9 are each assigned exactly once below, so a new root property also needs a
        // larger array.
        m[] rootProperties = new m[10];
        rootProperties[0] = v.B(Integer.valueOf(-1));
        // Kept in a variable because the tooltip frame reuses the same value for its first
        // property.
        Integer wrapContent = -2;
        rootProperties[1] = v.r(wrapContent);
        rootProperties[2] = v.s(Integer.valueOf(3));
        // Dimensions are packed in TypedValue complex form; this one is 4dp.
        rootProperties[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        rootProperties[4] = v.t(Dimensions.mediumSize());
        // Same packing as the 4 above, applied to 2: when com.google.common.o.a_2.a(2.0) is true
        // the constant 513 (2 shifted left 8 bits, plus 1) is used; otherwise 2 × 128 = 256 is
        // masked, shifted left 8 bits and tagged 0x11.
        rootProperties[5] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        aw sidePadding = Dimensions.mediumSize();
        com.google.android.libraries.curvular.drawable.DimensionValue endInset = Dimensions.endPaddingInset();
        // Pairs the medium size with the end padding inset, passing both values in the array and
        // again as separate arguments.
        rootProperties[6] = v.q(new com.google.android.libraries.curvular.j.j_2(new Object[]{sidePadding, endInset}, sidePadding, endInset));
        // Lazily resolves the view model proxy for the bound view model type.
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (InlineBookingModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        rootProperties[7] = v.a(u_3.f());
        m[] contentColumn = new m[6];
        contentColumn[0] = v.B(Integer.valueOf(0));
        contentColumn[1] = v.c(Float.valueOf(1.0F));
        contentColumn[2] = v.n(Dimensions.fabSize());
        m[] badgeRow = new m[5];
        // Worked the same way for 24: the constant form is 24 << 8 | 1 = 6145, and the other
        // branch shifts 24 × 128 = 3072.
        badgeRow[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        badgeRow[1] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        aw badgeWidth = Dimensions.badgeWidth();
        aw badgePadding = Dimensions.mediumSize();
        // Combines the badge width and the medium size into a single value for this badge row
        // property.
        badgeRow[2] = v.b((af) new com.google.android.libraries.curvular.j.j_2(new Object[]{badgeWidth, badgePadding}, badgeWidth, badgePadding));
        badgeRow[3] = v.t(Integer.valueOf(8388627));
        BadgeLayout badgeLayout = new BadgeLayout();
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (InlineBookingModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // The badge layout is bound to the model's a() value with an empty array of extra
        // properties.
        badgeRow[4] = v.a(badgeLayout, u_3.a(), new m[0]);
        contentColumn[3] = v.j(badgeRow);
        m[] contentFrame = new m[4];
        // Reused as the tooltip frame's second property, so the content and the tooltip both use
        // this value.
        Integer centerVertical = 16;
        contentFrame[0] = v.t(centerVertical);
        // For 12 the constant form is 12 << 8 | 1 = 3073 and the other branch shifts 12 × 128 =
        // 1536; the next property uses the same value.
        contentFrame[1] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        contentFrame[2] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // The subclass hook runs here, inside the frame, on every call of a(); no node is cached
        // between calls.
        contentFrame[3] = buildContent();
        contentColumn[4] = v.e(contentFrame);
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (InlineBookingModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        Ue3LoggingParams loggingParams = u_3.e();
        // Attaches the model's logging parameters under the UE3_PARAMS key as the column's last
        // entry, after the badge row and the content frame.
        contentColumn[5] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        rootProperties[8] = v.j(contentColumn);
        m[] tooltipFrame = new m[3];
        tooltipFrame[0] = v.B(wrapContent);
        tooltipFrame[1] = v.t(centerVertical);
        // A new tooltip layout is created on each call of a() and bound below to the model's b()
        // value.
        bs tooltipLayout = TooltipLayouts.createLayout();
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (InlineBookingModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        tooltipFrame[2] = v.a(tooltipLayout, u_3.b(), new m[0]);
        rootProperties[9] = v.e(tooltipFrame);
        return v.j(rootProperties);
    }
}
