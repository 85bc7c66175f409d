/*
 * Builds a station transit summary: a vertical, padded container with a header row of vehicle
 * icons and a nested container filled at bind time. The four-argument a(...) first adds a
 * StationTransitSummaryLayout if the DirectionsView has entries. It then adds the departures or
 * the lines info, chosen by isFrequent(), separated by default dividers.
 */
package com.google.android.apps.gmm.directions.station.layout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import android.content.Context;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.station.view.StationTransitSummary;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.maps.routing2.fv;

public class StationTransitSummaryBinding extends bs {

    @Override
    protected final h_2 a() {
        // Six slots: width, height, orientation, two padding values and the header row.
        m[] properties = new m[6];
        Integer matchParent = -1;
        properties[0] = v.B(matchParent);
        Integer wrapContent = -2;
        properties[1] = v.r(wrapContent);
        Integer vertical = 1;
        properties[2] = v.J(vertical);
        // defaultPaddings() is used for both v.t and v.q on the outer container.
        properties[3] = v.t(Dimensions.defaultPaddings());
        properties[4] = v.q(Dimensions.defaultPaddings());
        m[] rowProperties = new m[4];
        rowProperties[0] = v.B(matchParent);
        rowProperties[1] = v.r(wrapContent);
        // Lazily creates u_3 from b()'s raw Class via e_2.a when it is unset, and casts it to
        // StationTransitSummary at each read.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        IconConfig iconConfig = ((StationTransitSummary) u_3).getIconConfig();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The leading and trailing icon configs come from the same summary model, and
        // mediumIconSize is passed as an extra property.
        rowProperties[2] = StationLayoutViews.buildTransitVehicleItemWithIcons(iconConfig,
                ((StationTransitSummary) u_3).getTrailingIconConfig(),
                v.u(Dimensions.mediumIconSize()));
        // 60dp, packed as a complex dimension value.
        rowProperties[3] = v.j(v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(60.0)
                ? (com.google.common.o.a_2.a(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361)),
                v.J(vertical), v.B(matchParent),
                v.r(wrapContent),
                v.l(new bx(this, 0)));
        // The header row wraps its four properties, including the nested container built with
        // bx(this, 0).
        properties[5] = v.e(rowProperties);
        return v.j(properties);
    }

    @Override
    protected final void a(int vis, di viewModel, Context context, by bindings) {
        // The cast fails for any model that is not a StationTransitSummary.
        StationTransitSummary row = (StationTransitSummary) viewModel;
        DirectionsView directionsView = row.getDirectionsView();
        // The summary layout is added only when the DirectionsView exists and its entries,
        // unwrapped as a collection with the fv parser, are not empty. A null view or empty
        // entries skips it and goes straight to the lists below.
        if (directionsView != null && !((en) SerializableProto.unwrapCollection(directionsView.entries, new eo(),
                (dp) fv.a.a(br.d, null), fv.a)).isEmpty()) {
            StationTransitSummaryLayout binding = new StationTransitSummaryLayout();
            if (row == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            // The summary layout is bound to the same row and goes into bindings.b before any list
            // items, so it comes first.
            ca bs = v.a(binding, row);
            bindings.b.add(bs);
        }
        // Frequent rows bind getDepartures() with StationLinesBinding. Other rows bind
        // getLinesInfo() with StationDepartureBinding. Either way, DividerUtils puts a
        // DefaultDividerLayout between the items.
        if (row.isFrequent()) {
            DividerUtils.addAllWithDividers(bindings, row.getDepartures(), new StationLinesBinding(),
                    new DefaultDividerLayout());
        } else {
            DividerUtils.addAllWithDividers(bindings, row.getLinesInfo(), new StationDepartureBinding(),
                    new DefaultDividerLayout());
        }
    }
}
