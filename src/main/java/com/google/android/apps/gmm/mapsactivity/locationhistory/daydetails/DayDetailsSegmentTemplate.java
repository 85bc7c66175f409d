/*
 * Builds the declarative layout for one day-details segment row, which holds an activity icon, a
 * single-line title and an end-aligned column with time and detail text. Text values come from a
 * DayDetailsSegmentModel held in the inherited u_3 field, which is filled on first access. Padding
 * values combine Dimensions with FullBleedCardStyle instances cached in static fields that the
 * stop-segment template also uses.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DayDetailsSegmentTemplate extends com.google.android.libraries.curvular.bs<DayDetailsSegmentModel> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Eight row properties; slots 5 to 7 receive the icon, the title and the end column, built
        // in that order below.
        m[] rowProperties = new m[8];
        // -1 is Android's match-parent layout constant and -2 its wrap-content constant.
        rowProperties[0] = v.B(Integer.valueOf(-1));
        Integer wrapContent = -2;
        rowProperties[1] = v.r(wrapContent);
        rowProperties[2] = v.J(Integer.valueOf(0));
        // Start padding combines the large padding, a content offset dimension and the full-bleed
        // start style into one value.
        aw[] paddingStartParts = new aw[3];
        paddingStartParts[0] = Dimensions.largePaddings();
        paddingStartParts[1] = b_2.b(R.dimen.timeline_day_details_content_offset_start);
        // The start style is created once and cached in a static field, so this template and the
        // stop-segment template reuse the same instance.
        if (FullBleedCardStyle.startPadding == null) {
            FullBleedCardStyle.startPadding = new FullBleedCardStyle(false);
        }
        paddingStartParts[2] = FullBleedCardStyle.startPadding;
        rowProperties[3] = v.t(new com.google.android.libraries.curvular.j.h_2(paddingStartParts, paddingStartParts));
        aw[] paddingEndParts = new aw[2];
        paddingEndParts[0] = Dimensions.defaultPaddings();
        if (FullBleedCardStyle.endPadding == null) {
            FullBleedCardStyle.endPadding = new FullBleedCardStyle(true);
        }
        paddingEndParts[1] = FullBleedCardStyle.endPadding;
        rowProperties[4] = v.q(new com.google.android.libraries.curvular.j.h_2(paddingEndParts, paddingEndParts));
        DayActivitySegmentIconSpec iconTemplate = new DayActivitySegmentIconSpec();
        // u_3 is set on first use to the object e_2.a returns for the class behind b()'s type,
        // unwrapping to the raw class when that type is parameterized; the identical guard before
        // each later read keeps every access valid whichever one runs first.
        if (u_3 == null) {
            Type type = b();
            u_3 = (DayDetailsSegmentModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon spec is bound to the whole model rather than to a single one of its values.
        rowProperties[5] = v.a(iconTemplate, (DayDetailsSegmentModel) u_3, new m[0]);
        m[] titleProperties = new m[9];
        titleProperties[0] = v.B(wrapContent);
        titleProperties[1] = v.r(wrapContent);
        titleProperties[2] = v.c(Float.valueOf(1.0F));
        // 16 is Android's Gravity.CENTER_VERTICAL; the end column reuses it.
        Integer centerVertical = 16;
        titleProperties[3] = v.t(centerVertical);
        titleProperties[4] = v.i(Dimensions.tinySize());
        titleProperties[5] = Typography.body1Style();
        titleProperties[6] = Typography.black54Color();
        titleProperties[7] = Typography.singleLineEllipsisStyle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (DayDetailsSegmentModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Title text comes from the model's getTitle and is shown with the single-line ellipsis
        // style set above.
        titleProperties[8] = v.c(u_3.getTitle());
        rowProperties[6] = v.z(titleProperties);
        m[] endColumnProperties = new m[8];
        endColumnProperties[0] = v.J(Integer.valueOf(1));
        endColumnProperties[1] = v.t(centerVertical);
        endColumnProperties[2] = v.i(Dimensions.tinySize());
        endColumnProperties[3] = v.f(b_2.b(R.dimen.timeline_day_details_segment_title_margin_end));
        endColumnProperties[4] = v.B(wrapContent);
        endColumnProperties[5] = v.r(wrapContent);
        m[] timeProperties = new m[5];
        // 8388613 is Android's Gravity.END, shared by the time and detail text properties.
        Integer gravityEnd = 8388613;
        timeProperties[0] = v.k(gravityEnd);
        timeProperties[1] = Typography.captionStyle();
        timeProperties[2] = Typography.black54Color();
        if (u_3 == null) {
            Type type = b();
            u_3 = (DayDetailsSegmentModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        timeProperties[3] = v.d(u_3.getTimeText());
        if (u_3 == null) {
            Type type = b();
            u_3 = (DayDetailsSegmentModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getTimeText is read twice, once for the displayed text and once through cm.a for a
        // further property, so both follow the model's time value.
        timeProperties[4] = v.r(cm.a(u_3.getTimeText()));
        endColumnProperties[6] = v.z(timeProperties);
        m[] detailProperties = new m[4];
        detailProperties[0] = v.k(gravityEnd);
        detailProperties[1] = Typography.captionStyle();
        detailProperties[2] = Typography.black54Color();
        if (u_3 == null) {
            Type type = b();
            u_3 = (DayDetailsSegmentModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        detailProperties[3] = v.d(u_3.getDetailText());
        endColumnProperties[7] = v.z(detailProperties);
        // The end column fills the row's last slot; the row itself is returned as the template's
        // root.
        rowProperties[7] = v.j(endColumnProperties);
        return v.j(rowProperties);
    }
}
