/*
 * Builds one departure row out of nested property arrays. A flow of nearby-station, subline and
 * chip views goes into a content block, followed by caption-styled secondary text, and the content
 * block plus a divider form the row. Every value comes from the StationDeparture view model, which
 * is looked up lazily before each read. The row also carries the model's Ue3LoggingParams under
 * ViewPropertyKey.UE3_PARAMS.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class DepartureRowLayout extends com.google.android.libraries.curvular.bs<StationDeparture> {

    /**
     * Read once from the directions_transit_departure_row_height resource and shared by every
     * instance of this layout.
     */
    private static final com.google.android.libraries.curvular.j.aw rowHeight =
            com.google.android.libraries.curvular.j.b_2.b(R.dimen.directions_transit_departure_row_height);

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Each array is allocated with its exact slot count, and a slot left unassigned would stay
        // null, so adding a property means growing the array too.
        com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[6];
        // -1 is Android's MATCH_PARENT and -2 its WRAP_CONTENT; both locals are reused in the
        // inner arrays below.
        Integer matchParent = -1;
        rowProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        Integer wrapContent = -2;
        rowProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        Integer vertical = 1;
        rowProperties[2] = com.google.android.libraries.curvular.v.J(vertical);
        // First lazy fill of u_3: a parameterized type is cut down to its raw class before being
        // passed to e_2.a. The later identical blocks do nothing once u_3 is set.
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = u_3.getUe3LoggingParams();
        rowProperties[3] = com.google.android.libraries.curvular.cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[9];
        contentProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        contentProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        contentProperties[2] = com.google.android.libraries.curvular.v.n(rowHeight);
        contentProperties[3] = com.google.android.libraries.curvular.v.J(vertical);
        contentProperties[4] = com.google.android.libraries.curvular.v.a((Object) Dimensions.mediumSize());
        contentProperties[5] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
        contentProperties[6] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        com.google.android.libraries.curvular.f.m[] flowProperties = new com.google.android.libraries.curvular.f.m[5];
        flowProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        flowProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cast requires the StationDeparture instance to also be a DirectionsInfoModel, or a
        // ClassCastException ends the build. The packed value holds 2.0: 513 is 2 << 8 | 1, and
        // the other branch stores 2.0 × 128 = 256 shifted left 8 with low byte 0x11.
        flowProperties[2] = StationLayoutViews.buildNearbyStationLayout((DirectionsInfoModel) u_3,
                com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Same packing for 20.0: 5121 is 20 << 8 | 1, or 2560 shifted left 8 with low byte 0x11.
        flowProperties[3] = StationLayoutViews.buildTruncatedText(u_3.getSubline(),
                com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<HorizontalFlowLayout> flowLayoutClass = HorizontalFlowLayout.class;
        // Chips use the same truncated-text builder as the subline, with no extra properties.
        flowProperties[4] = StationLayoutViews.buildTruncatedText(u_3.getChips(), new com.google.android.libraries.curvular.f.m[0]);
        // The flow array is wrapped in a HorizontalFlowLayout element and becomes the content
        // block's eighth slot.
        contentProperties[7] = new com.google.android.libraries.curvular.f.f_2(flowLayoutClass, flowProperties);
        // The secondary text gets its styling only here: caption style, a single line with
        // ellipsis, black-54 color and the medium typeface.
        com.google.android.libraries.curvular.f.m[] textProperties = new com.google.android.libraries.curvular.f.m[7];
        textProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        textProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        textProperties[2] = Typography.captionStyle();
        textProperties[3] = Typography.singleLineEllipsisStyle();
        textProperties[4] = Typography.black54Color();
        textProperties[5] = com.google.android.libraries.curvular.v.a(Typography.mediumTypeface);
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textProperties[6] = com.google.android.libraries.curvular.v.f(u_3.getSecondaryText());
        contentProperties[8] = com.google.android.libraries.curvular.v.z(textProperties);
        // Assembly runs from inner to outer. Flow and text fill contentProperties[7] and [8], the
        // content block fills rowProperties[4], and the divider comes last at [5].
        rowProperties[4] = com.google.android.libraries.curvular.v.j(contentProperties);
        rowProperties[5] = StationLayoutViews.buildDividerLayout();
        return com.google.android.libraries.curvular.v.j(rowProperties);
    }
}
