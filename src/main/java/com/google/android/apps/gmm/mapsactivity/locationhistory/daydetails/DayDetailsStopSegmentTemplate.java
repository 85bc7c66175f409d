/*
 * Builds the layout for a stop segment card: a full-size root with a card background color, an
 * icon frame on the start side and a content column. The content column stacks a header row with
 * title, time text and a chevron, an end-aligned detail line, and a nested
 * SegmentItemGroupTemplate bound to the model's item group. Model values come from the lazily
 * filled u_3 field, and the full-bleed padding styles are static instances shared with
 * DayDetailsSegmentTemplate.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ae;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DayDetailsStopSegmentTemplate extends com.google.android.libraries.curvular.bs<DayDetailsSegmentModel> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Five root properties; slot 3 receives the icon frame and slot 4 the content column.
        m[] rootProperties = new m[5];
        // -1 is Android's match-parent layout constant, used for the root, the icon and the
        // content column.
        Integer matchParent = -1;
        rootProperties[0] = v.B(matchParent);
        rootProperties[1] = v.r(matchParent);
        rootProperties[2] = v.a(b_2.a(R.color.maps_activity_timeline_platinum_edit_segment_card_background));
        m[] iconFrameProperties = new m[4];
        // The same icon-size dimension feeds both entries of the grouped size properties, so both
        // always take the same value.
        ae iconSize = b_2.b(R.dimen.timeline_day_details_stop_segment_icon_size);
        m[] iconSizeProperties = {v.b((af) iconSize), v.a((af) iconSize)};
        iconFrameProperties[0] = new l(iconSizeProperties);
        // The frame margin combines the default padding with the shared full-bleed start style.
        aw[] iconMarginParts = new aw[2];
        iconMarginParts[0] = Dimensions.defaultPaddings();
        // Created once and cached statically; DayDetailsSegmentTemplate checks the same field, so
        // whichever template renders first creates it.
        if (FullBleedCardStyle.startPadding == null) {
            FullBleedCardStyle.startPadding = new FullBleedCardStyle(false);
        }
        iconMarginParts[1] = FullBleedCardStyle.startPadding;
        iconFrameProperties[1] = v.i(new com.google.android.libraries.curvular.j.h_2(iconMarginParts, iconMarginParts));
        iconFrameProperties[2] = v.j(Dimensions.defaultPaddings());
        // The help icon is tinted with the grey-white color, sized to match its frame, and scaled
        // with FIT_CENTER, which keeps the image's aspect ratio.
        iconFrameProperties[3] = v.i(v.l(b_2.b(R.drawable.quantum_ic_help_black_24,
                b_2.a(R.color.qu_grey_white_1000))),
                v.B(matchParent), v.r(matchParent),
                v.a(ImageView.ScaleType.FIT_CENTER));
        rootProperties[3] = v.e(iconFrameProperties);
        // Content column properties; slots 5 to 7 receive the header row, the detail line and the
        // item group in that order.
        m[] contentProperties = new m[8];
        contentProperties[0] = v.B(matchParent);
        contentProperties[1] = v.r(matchParent);
        contentProperties[2] = v.J(Integer.valueOf(1));
        contentProperties[3] = v.u(Dimensions.defaultPaddings());
        contentProperties[4] = v.p(Dimensions.defaultPaddings());
        // Header row: slots 0 to 5 configure the row and its start and end padding, slots 6 to 8
        // hold the title, time and chevron.
        m[] headerProperties = new m[9];
        headerProperties[0] = v.J(Integer.valueOf(0));
        Integer centerVertical = 16;
        headerProperties[1] = v.t(centerVertical);
        headerProperties[2] = v.B(matchParent);
        // -2 is Android's wrap-content constant.
        Integer wrapContent = -2;
        headerProperties[3] = v.r(wrapContent);
        // Same start padding composition as the plain segment row, so both templates start their
        // content at the same offset.
        aw[] paddingStartParts = new aw[3];
        paddingStartParts[0] = Dimensions.largePaddings();
        paddingStartParts[1] = b_2.b(R.dimen.timeline_day_details_content_offset_start);
        if (FullBleedCardStyle.startPadding == null) {
            FullBleedCardStyle.startPadding = new FullBleedCardStyle(false);
        }
        paddingStartParts[2] = FullBleedCardStyle.startPadding;
        headerProperties[4] = v.t(new com.google.android.libraries.curvular.j.h_2(paddingStartParts, paddingStartParts));
        aw[] paddingEndParts = new aw[2];
        paddingEndParts[0] = Dimensions.defaultPaddings();
        if (FullBleedCardStyle.endPadding == null) {
            FullBleedCardStyle.endPadding = new FullBleedCardStyle(true);
        }
        paddingEndParts[1] = FullBleedCardStyle.endPadding;
        headerProperties[5] = v.q(new com.google.android.libraries.curvular.j.h_2(paddingEndParts, paddingEndParts));
        m[] titleProperties = new m[8];
        titleProperties[0] = v.B(wrapContent);
        titleProperties[1] = v.r(wrapContent);
        titleProperties[2] = v.t(centerVertical);
        // 8388611 is Android's Gravity.START.
        titleProperties[3] = v.k(Integer.valueOf(8388611));
        // The QuSubhead text style and the medium typeface are grouped into one property.
        m[] titleAppearance = {v.a(b_2.e(R.style.QuSubhead)),
                v.a(Typography.mediumTypeface)};
        titleProperties[4] = new l(titleAppearance);
        titleProperties[5] = v.c(b_2.a(R.color.qu_grey_white_1000));
        titleProperties[6] = Typography.singleLineEllipsisStyle();
        // Fills u_3 on first use as in the plain segment template; each model read below repeats
        // this guard.
        if (u_3 == null) {
            Type type = b();
            u_3 = (DayDetailsSegmentModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[7] = v.c(u_3.getTitle());
        headerProperties[6] = v.z(titleProperties);
        m[] timeProperties = new m[7];
        // 8388613 is Android's Gravity.END; the chevron and the detail line reuse it.
        Integer gravityEnd = 8388613;
        timeProperties[0] = v.k(gravityEnd);
        timeProperties[1] = v.t(centerVertical);
        timeProperties[2] = Typography.captionStyle();
        timeProperties[3] = v.c(b_2.a(R.color.qu_grey_white_1000));
        timeProperties[4] = v.c(Float.valueOf(1.0F));
        if (u_3 == null) {
            Type type = b();
            u_3 = (DayDetailsSegmentModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        timeProperties[5] = v.d(u_3.getTimeText());
        // getTimeText feeds both the shown text and, through cm.a, a second property.
        if (u_3 == null) {
            Type type = b();
            u_3 = (DayDetailsSegmentModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        timeProperties[6] = v.r(cm.a(u_3.getTimeText()));
        headerProperties[7] = v.z(timeProperties);
        // The chevron drawable uses the same grey-white tint as the title and time text.
        m[] chevronProperties = {v.l(b_2.b(R.drawable.quantum_ic_chevron_right_black_24,
                b_2.a(R.color.qu_grey_white_1000))),
                v.k(gravityEnd)};
        m[] chevronLayoutProperties = new m[3];
        // Chevron size and margin both read the chevron icon size dimension, so changing that
        // dimension changes both together.
        ae chevronSize = b_2.b(R.dimen.timeline_day_details_stop_segment_chevron_icon_size);
        m[] chevronSizeProperties = {v.b((af) chevronSize), v.a((af) chevronSize)};
        chevronLayoutProperties[0] = new l(chevronSizeProperties);
        ae titleMarginEnd = b_2.b(R.dimen.timeline_day_details_segment_title_margin_end);
        ae chevronIconSize = b_2.b(R.dimen.timeline_day_details_stop_segment_chevron_icon_size);
        // j_2 receives the title end margin and the chevron size both as an array and as separate
        // arguments.
        chevronLayoutProperties[1] = v.i(new com.google.android.libraries.curvular.j.j_2(new Object[]{titleMarginEnd,
                chevronIconSize}, titleMarginEnd, chevronIconSize));
        // 80 is Android's Gravity.BOTTOM.
        chevronLayoutProperties[2] = v.t(Integer.valueOf(80));
        // The layout properties are built first, then the chevron's drawable and gravity are
        // applied to the result, which is cast back to the node type the header array holds.
        headerProperties[8] = (com.google.android.libraries.curvular.f.h_2) v.i(chevronLayoutProperties).a(chevronProperties);
        contentProperties[5] = v.j(headerProperties);
        m[] detailProperties = new m[6];
        detailProperties[0] = v.k(gravityEnd);
        // The detail margin nests the full-bleed end padding inside a second composition together
        // with the title end margin dimension.
        aw[] detailMarginParts = new aw[2];
        aw[] detailPaddingEndParts = new aw[2];
        detailPaddingEndParts[0] = Dimensions.defaultPaddings();
        if (FullBleedCardStyle.endPadding == null) {
            FullBleedCardStyle.endPadding = new FullBleedCardStyle(true);
        }
        detailPaddingEndParts[1] = FullBleedCardStyle.endPadding;
        detailMarginParts[0] = new com.google.android.libraries.curvular.j.h_2(detailPaddingEndParts, detailPaddingEndParts);
        detailMarginParts[1] = b_2.b(R.dimen.timeline_day_details_segment_title_margin_end);
        detailProperties[1] = v.f(new com.google.android.libraries.curvular.j.h_2(detailMarginParts, detailMarginParts));
        detailProperties[2] = v.t(centerVertical);
        detailProperties[3] = Typography.captionStyle();
        detailProperties[4] = v.c(b_2.a(R.color.qu_grey_white_1000));
        if (u_3 == null) {
            Type type = b();
            u_3 = (DayDetailsSegmentModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Detail text comes from getDetailText, in caption style with the grey-white tint.
        detailProperties[5] = v.d(u_3.getDetailText());
        contentProperties[6] = v.z(detailProperties);
        // The segment's item group is rendered by a nested SegmentItemGroupTemplate bound to the
        // result of getItemGroup.
        SegmentItemGroupTemplate itemGroupTemplate = new SegmentItemGroupTemplate();
        if (u_3 == null) {
            Type type = b();
            u_3 = (DayDetailsSegmentModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        contentProperties[7] = v.a(itemGroupTemplate, u_3.getItemGroup(), new m[0]);
        rootProperties[4] = v.j(contentProperties);
        // The root built from all five properties is the template's output.
        return v.e(rootProperties);
    }
}
