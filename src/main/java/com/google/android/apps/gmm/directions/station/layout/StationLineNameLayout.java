/*
 * Builds a route-section row: a header holding the vehicle icon and line name, followed by a
 * container whose content is added at bind time. The static block builds three ColumnSizer
 * instances once, and every instance of this layout shares them. They differ only in their width
 * dimension resource and share the chip distance and lineNameOffset. At bind time, a(int, di,
 * Context, by) picks one sizer from the ordinal of the section's lineNameLength() and appends a
 * binding of a new StationChipsLayout for that section.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.icon.IconModel;
import com.google.android.apps.gmm.directions.station.view.StationRouteSection;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.gmm.directions.views.TransitVehicleItemBinders;
import com.google.android.apps.gmm.directions.views.TransitVehicleItemProperty;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Station page row of line chips. The chip column width is picked from the line name length of
 * the route section being bound.
 */
public class StationLineNameLayout extends com.google.android.libraries.curvular.bs {

    /**
     * This value is set once in the static block and passed to all three sizers, so changing it
     * affects every width variant.
     */
    private static final com.google.android.libraries.curvular.j.aw lineNameOffset;
    private static final ColumnSizer shortLineNameSizer;
    private static final ColumnSizer mediumLineNameSizer;
    private static final ColumnSizer longLineNameSizer;

    static {
        // lineNameOffset combines a fresh z with an h_2 built from smallSize() and smallSpacing().
        // j_2 receives both parts twice: once inside an Object[] and once as separate arguments.
        com.google.android.libraries.curvular.j.z baseDimension = new com.google.android.libraries.curvular.j.z();
        com.google.android.libraries.curvular.j.aw[] spacings = {Dimensions.smallSize(),
                Dimensions.smallSpacing()};
        com.google.android.libraries.curvular.j.h_2 combinedSpacing = new com.google.android.libraries.curvular.j.h_2(spacings, spacings);
        lineNameOffset = new com.google.android.libraries.curvular.j.j_2(new Object[]{baseDimension, combinedSpacing}, baseDimension, combinedSpacing);
        // The three sizers differ only in their first argument, the short, medium or long width
        // resource. The chip distance and lineNameOffset are shared.
        shortLineNameSizer =
            new ColumnSizer(
                com.google.android.libraries.curvular.j.b_2.b(R.dimen.station_place_page_short_line_name_width),
                com.google.android.libraries.curvular.j.b_2.b(R.dimen.station_place_page_chip_distance),
                lineNameOffset);
        mediumLineNameSizer =
            new ColumnSizer(
                com.google.android.libraries.curvular.j.b_2.b(R.dimen.station_place_page_medium_line_name_width),
                com.google.android.libraries.curvular.j.b_2.b(R.dimen.station_place_page_chip_distance),
                lineNameOffset);
        longLineNameSizer =
            new ColumnSizer(
                com.google.android.libraries.curvular.j.b_2.b(R.dimen.station_place_page_long_line_name_width),
                com.google.android.libraries.curvular.j.b_2.b(R.dimen.station_place_page_chip_distance),
                lineNameOffset);
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // There are ten root slots. Slots 0 to 7 hold root values, with rowAction() of the section
        // in slot 5. Slot 8 holds the icon-and-name row, and slot 9 holds the container that is
        // filled at bind time.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[10];
        // -1 and -2 are the values of ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT, which
        // the local names follow.
        Integer matchParent = -1;
        properties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        Integer wrapContent = -2;
        properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        properties[2] = com.google.android.libraries.curvular.v.j(Dimensions.mediumSize());
        // 4.0 packs to 512 (4 × 128) on the rounded path, or to 1025 (4 × 256 + 1) when a_2.a(4.0)
        // is true.
        properties[3] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        properties[4] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        // This is the first of three identical guards. Only this one sets u_3, and the later
        // guards reuse the value. Each read casts u_3 to StationRouteSection, which fails with a
        // ClassCastException for any other model class.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[5] = com.google.android.libraries.curvular.v.b(((StationRouteSection) u_3).rowAction());
        properties[6] = Typography.rowStyle();
        properties[7] = VisualElements.of(com.google.common.logging.aq.PA);

        com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[5];
        rowProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        rowProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // The cast to ag makes Java pick the v.a overload that takes an ag. The cast to af on the
        // icon height does the same.
        rowProperties[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) new com.google.android.libraries.curvular.j.ac(0));

        com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[5];
        iconProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        iconProperties[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) Dimensions.iconHeight());
        iconProperties[2] = com.google.android.libraries.curvular.v.i(Dimensions.smallSpacing());
        iconProperties[3] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(20),
                null),
                new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(15), null));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon child is declared as a TransitVehicleItem. Its DIRECTIONS_ICON property is
        // bound from vehicleIcon() through TransitVehicleItemBinders.ICON.
        Class<TransitVehicleItem> itemClass = TransitVehicleItem.class;
        IconModel vehicleIcon = ((StationRouteSection) u_3).vehicleIcon();
        iconProperties[4] = com.google.android.libraries.curvular.cm.a(TransitVehicleItemProperty.DIRECTIONS_ICON,
                vehicleIcon, TransitVehicleItemBinders.ICON);
        // The icon goes in row slot 3 and the line name in slot 4, so the icon comes before the
        // name.
        rowProperties[3] = new com.google.android.libraries.curvular.f.f_2(itemClass, iconProperties);

        com.google.android.libraries.curvular.f.m[] nameProperties = new com.google.android.libraries.curvular.f.m[7];
        nameProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        nameProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        nameProperties[2] = com.google.android.libraries.curvular.v.i(Dimensions.smallSize());
        nameProperties[3] = com.google.android.libraries.curvular.v.f(Dimensions.smallSpacing());
        nameProperties[4] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(20),
                null),
                new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(21), null),
                new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(15), null));
        nameProperties[5] = Typography.body1Style();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The text is lineName() of the section. The chip sizer chosen at bind time depends on
        // lineNameLength() of the same section, which is read separately.
        nameProperties[6] = com.google.android.libraries.curvular.v.d(((StationRouteSection) u_3)
                .lineName());
        rowProperties[4] = com.google.android.libraries.curvular.v.z(nameProperties);
        // Slot 8 completes the header row. Slot 9 below carries the bx(this, 0) hook.
        properties[8] = com.google.android.libraries.curvular.v.p(rowProperties);

        // The chips are filled in by a(int, di, Context, by) through the adapter hook.
        properties[9] = com.google.android.libraries.curvular.v.e(com.google.android.libraries.curvular.v.i(Dimensions.smallSize()),
                com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0)));
        return com.google.android.libraries.curvular.v.j(properties);
    }

    /**
     * Called with the section being bound. The index and the Context are not read.
     */
    @Override
    protected final void a(int i, di viewModel, Context context, com.google.android.libraries.curvular.by bindingContext) {
        StationRouteSection routeSection = (StationRouteSection) viewModel;
        ColumnSizer lineSizer;
        // Only the ordinal is checked. Ordinal 0 selects the short sizer and 1 the medium sizer;
        // any other value, for example 2, falls to the long sizer.
        switch (routeSection.lineNameLength().ordinal()) {
            case 0:
                lineSizer = shortLineNameSizer;
                break;

            case 1:
                lineSizer = mediumLineNameSizer;
                break;

            default:
                lineSizer = longLineNameSizer;
                break;
        }

        // A new StationChipsLayout is built on every bind because its sizer depends on the
        // section. The sizer objects themselves are shared.
        StationChipsLayout layout = new StationChipsLayout(5, 10, lineSizer);
        if (routeSection == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // The ca made from the layout and section is appended straight to bindingContext.b. The
        // other layouts in this package call bindingContext.a instead.
        com.google.android.libraries.curvular.ca bindingSpec = com.google.android.libraries.curvular.v.a(layout, routeSection);
        bindingContext.b.add(bindingSpec);
    }
}
