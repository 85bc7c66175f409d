/*
 * Builds a route card whose extra label is computed once, at construction, via
 * TransitDisplays.getViaRoadsText from the route's traffic tags and its route proto details.
 * getLabel4 just returns that stored text.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;

import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.model.NamedRouteModel;
import com.google.android.apps.gmm.directions.model.StepInfoModel;
import com.google.android.apps.gmm.directions.routing.DirectionsEventSink;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.routing2.hr;
import com.google.maps.routing2.Tags;

import javax.annotation.Nullable;

public final class TransitSummaryCard extends RouteCardViewModel implements NamedRouteModel {
    private final String label;

    public TransitSummaryCard(com.google.android.apps.gmm.shared.net.parameters.ServerParameters parameters, com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager overlayManager, com.google.android.libraries.d.a_2 clock, Context context,
                              com.google.android.apps.gmm.map.routing.trip.Route2 route, int routeIndex, Waypoint waypoint, StepInfoModel theLabel, boolean isSelected, @Nullable DirectionsEventSink sink, @Nullable DetailsModel model, @Nullable com.google.maps.k.a.d_2 steps) {
        // The summary-model slot is filled with a fresh ElevationCardModel built from fixed
        // arguments, and the start padding passed on is 0.
        super(parameters, overlayManager, clock, context, route, routeIndex, waypoint, theLabel, new ElevationCardModel(null, 0, 0, true, null, null, null, true), isSelected, sink, 0L, model, steps);

        Tags tags = TransitDisplays.getTrafficLevel(route);
        hr details = route.routeProto.t;
        // When routeProto.t is null, hr.a takes its place before details.l is read.
        if (details == null) {
            details = hr.a;
        }

        this.label = TransitDisplays.getViaRoadsText(context, tags, details.l);
    }

    @Override
    public final String getLabel4() {
        return this.label;
    }
}
