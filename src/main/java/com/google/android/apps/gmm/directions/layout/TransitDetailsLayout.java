/*
 * Builds the declarative view tree for a transit directions detail card from a
 * DirectionsDetailedCardModel, and registers bindings for that card's vehicle items and ellipsis
 * layout. a() reads model values through the u_3 field and feeds them into properties arrays. Each
 * properties array is attached to a child, and the children are nested into one root. The
 * per-model method a(int, di, Context, by) runs separately from a(). It casts the same model type
 * and adds two bindings to the binding context, the vehicle item layout first and the ellipsis
 * layout second.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.layout.departure.TransitViewFactory;
import com.google.android.apps.gmm.directions.layout.library.EllipsisLayout;
import com.google.android.apps.gmm.directions.model.DirectionsDetailedCardModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehiclesList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TransitDetailsLayout extends com.google.android.libraries.curvular.bs {
    /**
     * Builds the tree bottom-up and returns v.j(cardChildren).a(cardProperties) as the root. Model
     * values are read into locals as each child is built. Each DirectionsDetailedCardModel getter
     * used here is called once per a() call, except hasScheduleText and hasWalkingTime, which are
     * each called twice.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[5];
        // Dimension literals are packed as (value << 8) | unit flags; non-integral values use 1/128 steps
        int cardPadding = !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
        // 16.0 is integral, so cardPadding takes the literal 4097, which is 16 << 8 | 1. The
        // 2048.0 in the other branch is 16 × 128 and is not reached.
        cardProperties[0] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(cardPadding));
        cardProperties[1] = com.google.android.libraries.curvular.v.t(Dimensions.topPadding());
        cardProperties[2] = com.google.android.libraries.curvular.v.q(Dimensions.tinySize());
        cardProperties[3] = com.google.android.libraries.curvular.v.a(Typography.body1Style());
        cardProperties[4] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        // Seven slots, filled in order: two property entries, then the title view, vehicle list,
        // subtitle, details row and notice.
        com.google.android.libraries.curvular.f.m[] cardChildren = new com.google.android.libraries.curvular.f.m[7];
        // This boxed 1 is shared. It feeds v.J here and is also the second option for the title's
        // v.Q below.
        Integer one = 1;
        cardChildren[0] = com.google.android.libraries.curvular.v.J(one);
        int contentPadding = !DoubleMath.isMathematicalInteger(11.0)
                ? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817;
        // 11.0 is integral, so contentPadding = 11 << 8 | 1 = 2817.
        cardChildren[1] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(contentPadding));
        // Lazily fills u_3 from b(). A ParameterizedType is reduced to its raw type before the
        // class is passed to g.e_2.a, and the result is cast and cached. Once u_3 is set, each
        // later copy of this guard does nothing. Because every model read has its own guard, any
        // read can be moved or dropped without depending on an earlier guard having run.
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String title = ((DirectionsDetailedCardModel) u_3).getTitle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // cm.a receives titleCentered together with v.Q(17) and v.Q(1) below. Both the title text
        // and this flag come from the same u_3 instance.
        Boolean titleCentered = ((DirectionsDetailedCardModel) u_3).isTitleCentered();
        com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[3];
        int titlePadding = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        // 8.0 is integral, so titlePadding = 8 << 8 | 1 = 2049.
        titleProperties[0] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(titlePadding));
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[1] = com.google.android.libraries.curvular.v.e(((DirectionsDetailedCardModel) u_3).getTitleIcon());
        // This entry uses a dimension resource rather than a packed literal, so its value follows
        // the resource configuration.
        titleProperties[2] = com.google.android.libraries.curvular.v.b(com.google.android.libraries.curvular.j.b_2.b(R.dimen.directions_details_icon_padding));
        // Four shared Typography entries, the cm.a choice and the title text go to v.z. Then .a
        // attaches the three titleProperties entries.
        cardChildren[2] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.z(Typography.singleLineEllipsisStyle(),
                Typography.black87Color(),
                cm.a(titleCentered, com.google.android.libraries.curvular.v.Q(Integer.valueOf(17)),
                com.google.android.libraries.curvular.v.Q(one)), Typography.textSize(),
                com.google.android.libraries.curvular.v.d(title)).a(titleProperties);
        com.google.android.libraries.curvular.f.m[] vehiclesListLayoutProperties = new com.google.android.libraries.curvular.f.m[1];
        int vehiclesListSize = !DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217;
        // 36.0 is integral, so vehiclesListSize = 36 << 8 | 1 = 9217. It goes into a separate
        // one-entry array, which is applied with .a after the list's own six properties.
        vehiclesListLayoutProperties[0] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(vehiclesListSize));
        com.google.android.libraries.curvular.f.m[] vehiclesListProperties = new com.google.android.libraries.curvular.f.m[6];
        int vehiclesListMargin = !DoubleMath.isMathematicalInteger(7.0)
                ? (DoubleMath.roundToInt(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793;
        vehiclesListProperties[0] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(vehiclesListMargin));
        // 6.5 is not integral, so this takes the computed branch: roundToInt(832.0) = 832 (832 is
        // 6.5 × 128), and 832 << 8 | 0x11 = 213009. The 1537 literal is not used.
        int vehiclesListSpacing = !DoubleMath.isMathematicalInteger(6.5)
                ? (DoubleMath.roundToInt(832.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
        vehiclesListProperties[1] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(vehiclesListSpacing));
        int itemMargin = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        Class vehiclesListClass = TransitVehiclesList.class;
        // 4.0 is integral, so itemMargin = 4 << 8 | 1 = 1025. It is bound under
        // ITEM_MARGINS_MINIMUM with a_2.e.
        com.google.android.libraries.curvular.j.a_2 minimumItemMargin = new com.google.android.libraries.curvular.j.a_2(itemMargin);
        vehiclesListProperties[2] = cm.a(ViewPropertyKey.ITEM_MARGINS_MINIMUM, minimumItemMargin,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.j.ag dividerDrawable = TravelModeIcons.NEXT_ARROW_TINTED;
        // The divider entry pairs MIDDLE_DIVIDER with SCROLL_TO_BINDER, not with the a_2.e used by
        // the other two keyed entries.
        vehiclesListProperties[3] = cm.a(DirectionsBindingKey.MIDDLE_DIVIDER, dividerDrawable,
                ScrollToBinding.SCROLL_TO_BINDER);
        // This id is handed to the list under ELLIPSIS_VIEW_ID. The per-model method separately
        // adds an EllipsisLayout binding for the same model.
        Integer ellipsisViewId = R.id.ellipsis_view;
        vehiclesListProperties[4] = cm.a(ViewPropertyKey.ELLIPSIS_VIEW_ID, ellipsisViewId,
                com.google.android.libraries.curvular.a_2.e);
        // bx is given this layout instance and 0.
        vehiclesListProperties[5] = com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0));
        cardChildren[3] = (com.google.android.libraries.curvular.f.h_2) new com.google.android.libraries.curvular.f.f_2(vehiclesListClass, vehiclesListProperties)
                .a(vehiclesListLayoutProperties);
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getSubtitle returns a CharSequence, not a String, and it is passed to v.d unchanged.
        CharSequence subtitle = ((DirectionsDetailedCardModel) u_3).getSubtitle();
        com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[1];
        // Same arithmetic as contentPadding (11.0 → 2817), computed again here.
        int subtitleMargin = !DoubleMath.isMathematicalInteger(11.0)
                ? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817;
        subtitleProperties[0] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(subtitleMargin));
        cardChildren[4] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.z(Typography.textSize(),
                Typography.black87Color(), com.google.android.libraries.curvular.v.d(subtitle)).a(subtitleProperties);
        // Five entries: one combined flag, one packed margin (10.0 → 2561), then the schedule
        // label, walking-time view and summary view. The array is wrapped by v.j into
        // cardChildren[5].
        com.google.android.libraries.curvular.f.m[] detailsRow = new com.google.android.libraries.curvular.f.m[5];
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean hasScheduleText = ((DirectionsDetailedCardModel) u_3).hasScheduleText();
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean hasWalkingTime = ((DirectionsDetailedCardModel) u_3).hasWalkingTime();
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The three has* flags are folded with nested cm.b calls, schedule flag outermost. The
        // schedule and walking-time flags are also read again for their own labels below, so the
        // row and its children are driven by the same model answers.
        detailsRow[0] = com.google.android.libraries.curvular.v.s(cm.b(hasScheduleText,
                cm.b(hasWalkingTime, ((DirectionsDetailedCardModel) u_3).hasSummaryText())));
        int detailsRowMargin = !DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
        detailsRow[1] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(detailsRowMargin));
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String scheduleText = ((DirectionsDetailedCardModel) u_3).getScheduleText();
        com.google.android.libraries.curvular.f.m[] scheduleProperties = new com.google.android.libraries.curvular.f.m[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // hasScheduleText is read from the model again rather than reusing the local from the
        // row's combined flag.
        scheduleProperties[0] = com.google.android.libraries.curvular.v.s(((DirectionsDetailedCardModel) u_3).hasScheduleText());
        int schedulePadding = !DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841;
        // 15.0 is integral, so schedulePadding = 15 << 8 | 1 = 3841.
        scheduleProperties[1] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(schedulePadding));
        // TransitViewFactory.labelView builds this child from the schedule text and its two
        // properties.
        detailsRow[2] = TransitViewFactory.labelView(scheduleText, scheduleProperties);
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String walkingTime = ((DirectionsDetailedCardModel) u_3).getWalkingTime();
        com.google.android.libraries.curvular.f.m[] walkingTimeProperties = new com.google.android.libraries.curvular.f.m[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The walking-time child gets its own hasWalkingTime entry, the same pattern as the
        // schedule label.
        walkingTimeProperties[0] = com.google.android.libraries.curvular.v.s(((DirectionsDetailedCardModel) u_3).hasWalkingTime());
        int walkingTimePadding = !DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841;
        walkingTimeProperties[1] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(walkingTimePadding));
        // Six entries go straight to v.z: three Typography entries, the packed 4.0 value (1025),
        // the ic_walking_total drawable and the walking-time text. The two walkingTimeProperties
        // entries are then applied with .a.
        com.google.android.libraries.curvular.f.m[] walkingTimeViewProperties = new com.google.android.libraries.curvular.f.m[6];
        walkingTimeViewProperties[0] = Typography.singleLineEllipsisStyle();
        walkingTimeViewProperties[1] = Typography.textSize();
        walkingTimeViewProperties[2] = Typography.black87Color();
        int walkingIconPadding = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        walkingTimeViewProperties[3] = com.google.android.libraries.curvular.v.b(new com.google.android.libraries.curvular.j.a_2(walkingIconPadding));
        walkingTimeViewProperties[4] = com.google.android.libraries.curvular.v.e(com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_walking_total));
        walkingTimeViewProperties[5] = com.google.android.libraries.curvular.v.d(walkingTime);
        detailsRow[3] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.z(walkingTimeViewProperties).a(walkingTimeProperties);
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String summaryText = ((DirectionsDetailedCardModel) u_3).getSummaryText();
        // An empty array, so .a adds nothing. The summary view has no has* entry of its own, so
        // hasSummaryText reaches only the row's combined flag.
        com.google.android.libraries.curvular.f.m[] summaryProperties = new com.google.android.libraries.curvular.f.m[0];
        detailsRow[4] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.z(Typography.singleLineEllipsisStyle(),
                Typography.textSize(), Typography.black87Color(),
                com.google.android.libraries.curvular.v.d(summaryText)).a(summaryProperties);
        cardChildren[5] = com.google.android.libraries.curvular.v.j(detailsRow);
        com.google.android.libraries.curvular.f.m[] noticeProperties = new com.google.android.libraries.curvular.f.m[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isConfidential goes through v.s, the same wrapper the has* flags use.
        noticeProperties[0] = com.google.android.libraries.curvular.v.s(((DirectionsDetailedCardModel) u_3).isConfidential());
        int noticeMargin = !DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
        noticeProperties[1] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(noticeMargin));
        // TransitViewFactory.noticeView gets only these two properties and no text from the model.
        cardChildren[6] = TransitViewFactory.noticeView(noticeProperties);
        return com.google.android.libraries.curvular.v.j(cardChildren).a(cardProperties);
    }

    /**
     * Casts viewModel to DirectionsDetailedCardModel, so any other model type throws
     * ClassCastException. It first registers a new TransitVehicleItemLayout2 with getVehicles()
     * through bindingContext.a, and only then builds the ellipsis binding.
     */
    @Override
    protected final void a(int position, com.google.android.libraries.curvular.di viewModel, Context context,
            com.google.android.libraries.curvular.by bindingContext) {
        DirectionsDetailedCardModel cardModel = (DirectionsDetailedCardModel) viewModel;
        bindingContext.a(new TransitVehicleItemLayout2(), cardModel.getVehicles());
        EllipsisLayout ellipsisLayout = new EllipsisLayout();
        if (cardModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // The ellipsis binding pairs a fresh EllipsisLayout with the same card model. It is
        // appended directly to the bindingContext.b list after the vehicle items are registered.
        com.google.android.libraries.curvular.ca ellipsisBinding = com.google.android.libraries.curvular.v.a(ellipsisLayout, cardModel);
        bindingContext.b.add(ellipsisBinding);
    }
}
