/*
 * Lays out one departure row for a StationDeparture across the hooks it overrides from
 * StationRowLayoutBase: a root, a leading time cell with a circular separator, a content area, a
 * trailing chevron cell, a divider and a scrim background. Each property that depends on the
 * departure reads u_3, and every read is preceded by a check that fills u_3 from b() while it is
 * null. The departure's isSelected() flag is paired with selected and unselected colours in the
 * time cell, the content area and the chevron cell. Concrete subclasses supply the middle of the
 * row through rowContents(), which asContentElement passes to the element it builds.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.layout.departure.TransitTimeFormatter;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.maps.R;
import com.google.common.math.DoubleMath;
import com.google.maps.proto.ItineraryShiftStatus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Abstract because rowContents() is left to subclasses; each hook overridden here is final, so
 * subclasses can change only the content children.
 */
public abstract class StationRowLayout2 extends StationRowLayoutBase<StationDeparture> {
    /**
     * Six distinct ck instances, static and therefore shared by every row; each is passed once to
     * v.d for one view below: the time cell, the separator, the divider, the content area, the
     * chevron and the background.
     */
    private static final com.google.android.libraries.curvular.ck TIME_CELL = new com.google.android.libraries.curvular.ck();
    private static final com.google.android.libraries.curvular.ck TIME_SEPARATOR = new com.google.android.libraries.curvular.ck();
    private static final com.google.android.libraries.curvular.ck DIVIDER = new com.google.android.libraries.curvular.ck();
    private static final com.google.android.libraries.curvular.ck CONTENT = new com.google.android.libraries.curvular.ck();
    private static final com.google.android.libraries.curvular.ck CHEVRON = new com.google.android.libraries.curvular.ck();
    private static final com.google.android.libraries.curvular.ck BACKGROUND = new com.google.android.libraries.curvular.ck();
    /**
     * Row height and time-cell width come from dimension resources; the content area uses
     * ROW_HEIGHT and the time cell uses TIME_CELL_WIDTH.
     */
    private static final com.google.android.libraries.curvular.j.aw ROW_HEIGHT = com.google.android.libraries.curvular.j.b_2.b(R.dimen.directions_transit_departure_row_height);
    private static final com.google.android.libraries.curvular.j.aw TIME_CELL_WIDTH = com.google.android.libraries.curvular.j.b_2.b(R.dimen.directions_transit_departure_time_cell_width);
    /**
     * Both time-cell colours and the selected row colour come from qu_grey_100; only the
     * unselected row colour, qu_grey_white_1000, differs, so a selected row's content and chevron
     * cells use the same resource as its time cell.
     */
    private static final com.google.android.libraries.curvular.j.v TIME_CELL_COLOR = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_100);
    private static final com.google.android.libraries.curvular.j.v SELECTED_TIME_CELL_COLOR = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_100);
    private static final com.google.android.libraries.curvular.j.v ROW_COLOR = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    private static final com.google.android.libraries.curvular.j.v SELECTED_ROW_COLOR = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_100);
    private static final com.google.android.libraries.curvular.j.ag BACKGROUND_DRAWABLE = Backgrounds.blackScrim;

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 createRoot() {
        // Five slots, all filled below; the content description, click handler and logging
        // parameters are each taken from the departure.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[5];
        properties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        properties[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        // While u_3 is null, the raw class of the Type from b(), or the Type itself when it is not
        // parameterized, is passed to e_2.a and the result is cast to StationDeparture. Each later
        // copy of this check acts only while u_3 is still null.
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[2] = com.google.android.libraries.curvular.v.a(u_3.contentDescription());
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[3] = com.google.android.libraries.curvular.v.k(u_3.onClick());
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = u_3.loggingParams();
        properties[4] = com.google.android.libraries.curvular.cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        return com.google.android.libraries.curvular.v.p(properties);
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2[] leadingViews() {
        // Two leading views in fixed order: index 0 is the time cell and index 1 is the circular
        // separator after it.
        com.google.android.libraries.curvular.f.h_2[] views = new com.google.android.libraries.curvular.f.h_2[2];
        com.google.android.libraries.curvular.f.m[] timeCellProperties = new com.google.android.libraries.curvular.f.m[6];
        timeCellProperties[0] = com.google.android.libraries.curvular.v.d(TIME_CELL);
        timeCellProperties[1] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) TIME_CELL_WIDTH);
        // one and seventeen are held as boxed values because each is used twice: as the time
        // cell's v.J and v.k arguments here, and again as the two v.Q values for the canceled
        // case.
        Integer one = 1;
        timeCellProperties[2] = com.google.android.libraries.curvular.v.J(one);
        Integer seventeen = 17;
        timeCellProperties[3] = com.google.android.libraries.curvular.v.k(seventeen);
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        timeCellProperties[4] = com.google.android.libraries.curvular.cm.a(u_3.isSelected(),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) SELECTED_TIME_CELL_COLOR),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) TIME_CELL_COLOR));
        // Ten properties for the time text; once all are set they are nested into the time cell at
        // slot 5 through v.z.
        com.google.android.libraries.curvular.f.m[] timeTextProperties = new com.google.android.libraries.curvular.f.m[10];
        timeTextProperties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        timeTextProperties[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        timeTextProperties[2] = com.google.android.libraries.curvular.v.X(4);
        timeTextProperties[3] = Typography.body1Style();
        timeTextProperties[4] = com.google.android.libraries.curvular.v.a(Typography.mediumTypeface);
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // createPlatformCell(u_3) is used here and again in the chevron cell, so both ends of the
        // row get a platform-cell property built from the same departure.
        timeTextProperties[5] = StationLayouts2.createPlatformCell(u_3);
        // Whole values are encoded directly, others as a rounded fixed-point value
        timeTextProperties[6] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The departure time passes through TransitTimeFormatter before it reaches v.f, so a
        // change in formatting belongs there rather than here.
        timeTextProperties[7] = com.google.android.libraries.curvular.v.f(TransitTimeFormatter.formatDepartureTime(u_3.departureTime()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The text colour is left to StatusColorHelper, which receives the departure together with
        // the qu_black_alpha_87 colour resource.
        timeTextProperties[8] = StatusColorHelper.textColor(u_3, com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // hasStatus(CANCELED) is paired with v.Q(17) and v.Q(1), which reuse the boxed values
        // declared above.
        timeTextProperties[9] = com.google.android.libraries.curvular.cm.a(u_3.hasStatus(ItineraryShiftStatus.CANCELED),
                com.google.android.libraries.curvular.v.Q(seventeen), com.google.android.libraries.curvular.v.Q(one));
        timeCellProperties[5] = com.google.android.libraries.curvular.v.z(timeTextProperties);
        views[0] = com.google.android.libraries.curvular.v.j(timeCellProperties);
        // The separator is a circle background built by StationLayoutViews from
        // v.d(TIME_SEPARATOR).
        views[1] = StationLayoutViews.buildCircleBackground(com.google.android.libraries.curvular.v.d(TIME_SEPARATOR));
        return views;
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 asContentElement() {
        // Eight properties for the content area; ROW_HEIGHT goes to v.n, and the selected or
        // unselected row colour is added last.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[8];
        properties[0] = com.google.android.libraries.curvular.v.d(CONTENT);
        properties[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(0));
        properties[2] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        properties[3] = com.google.android.libraries.curvular.v.n(ROW_HEIGHT);
        properties[4] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        properties[5] = com.google.android.libraries.curvular.v.a((Object) Dimensions.mediumSize());
        properties[6] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This is the same colour pair the trailing cell uses, so the content and chevron areas
        // keep matching colours whether or not the row is selected.
        properties[7] = com.google.android.libraries.curvular.cm.a(u_3.isSelected(),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) SELECTED_ROW_COLOR),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) ROW_COLOR));
        // The element built from these properties has its a method given rowContents(), which is
        // the one point where subclass content enters the row.
        return com.google.android.libraries.curvular.v.j(properties).a(rowContents());
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2[] trailingViews() {
        // A single trailing view: a cell that holds the chevron image.
        com.google.android.libraries.curvular.f.h_2[] views = new com.google.android.libraries.curvular.f.h_2[1];
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[5];
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[0] = com.google.android.libraries.curvular.cm.a(u_3.isSelected(),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) SELECTED_ROW_COLOR),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) ROW_COLOR));
        properties[1] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        properties[2] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-2));
        properties[3] = com.google.android.libraries.curvular.v.k(Integer.valueOf(17));
        // Five chevron properties, placed inside the trailing cell at slot 4 through v.i.
        com.google.android.libraries.curvular.f.m[] chevronProperties = new com.google.android.libraries.curvular.f.m[5];
        chevronProperties[0] = com.google.android.libraries.curvular.v.d(CHEVRON);
        com.google.android.libraries.curvular.j.ag chevronIcon = TravelModeIcons.RIGHT_CHEVRON;
        // 8.0 is whole, so the size value is 2049, which is 8 × 256 + 1; a fractional size would
        // instead use 8 × 128 = 1024, shifted left by 8 and ORed with 0x11.
        com.google.android.libraries.curvular.j.a_2 chevronSize = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        // The icon and the size are passed to aj both inside an Object array and as separate
        // arguments.
        chevronProperties[1] = com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.j.aj(new Object[]{chevronIcon,
                chevronSize}, chevronIcon, chevronSize));
        chevronProperties[2] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER);
        // The same encoding applies to 24.0: it is whole, so 6145, which is 24 × 256 + 1, is used.
        chevronProperties[3] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        chevronProperties[4] = StationLayouts2.createPlatformCell(u_3);
        properties[4] = com.google.android.libraries.curvular.v.i(chevronProperties);
        views[0] = com.google.android.libraries.curvular.v.j(properties);
        return views;
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2[] dividerViews() {
        // The divider and the background are each returned as a one-element array, and each gets
        // its own ck instance through v.d.
        return new com.google.android.libraries.curvular.f.h_2[]{StationLayoutViews.buildDividerLayout(com.google.android.libraries.curvular.v.d(DIVIDER))};
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2[] backgroundViews() {
        // The background view carries Backgrounds.blackScrim as its drawable.
        return new com.google.android.libraries.curvular.f.h_2[]{com.google.android.libraries.curvular.v.B(com.google.android.libraries.curvular.v.d(BACKGROUND),
                com.google.android.libraries.curvular.v.a(BACKGROUND_DRAWABLE))};
    }

    /**
     * Supplies the children of the content area. It takes no arguments, so any data from the
     * departure must be read by the subclass itself.
     */
    protected abstract com.google.android.libraries.curvular.f.m[] rowContents();
}
