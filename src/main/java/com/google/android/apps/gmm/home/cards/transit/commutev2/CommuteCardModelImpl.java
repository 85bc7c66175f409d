/*
 * Backs the more departures row with values fixed at construction: the route, the origin name, the
 * waypoint id, an optional fragment state, the icon, and logging parameters built once in the
 * constructor. getAction picks one of two paths from a server parameter. One path hands the
 * transit options and stop state to the CommuteDirectionsLauncher. The other builds
 * StartTransitStationParams and passes them to DirectionsApi.startTransitStation. Both
 * dependencies are Lazy, so neither is obtained until an action runs. getContentDescription
 * formats a string resource with the origin and destination names.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.app.Application;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.FragmentState;
import com.google.android.apps.gmm.directions.api.StartTransitStationParams;
import com.google.android.apps.gmm.directions.api.StartTransitStationParamsBuilder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.logging.aq;
import com.google.maps.routing2.kc;
import com.google.maps.routing2.mn;
import com.google.maps.proto.ana;

import dagger.Lazy;

import java.util.Collections;

import javax.annotation.Nullable;

final class CommuteCardModelImpl implements CommuteCardModel3 {

    private final Lazy<DirectionsApi> directionsProvider;
    private final Application application;
    private final ServerParameters netConfig;
    private final Lazy<CommuteDirectionsLauncher> modelProvider;
    private final mn transitOptions;
    private final String originName;
    private final String destinationName;
    private final kc route;
    private final String waypointId;
    @Nullable
    private final FragmentState stopInfo;
    private final com.google.android.libraries.curvular.j.aw icon;
    private final Ue3LoggingParams ue3Params;

    CommuteCardModelImpl(
            Lazy<DirectionsApi> directionsApi, Application application, ServerParameters netConfig,
            Lazy<CommuteDirectionsLauncher> model, mn transitOptions, String originName,
            kc route, String waypointId, @Nullable FragmentState stopInfo,
            String ve, com.google.android.libraries.curvular.j.aw icon) {
        this.directionsProvider = directionsApi;
        this.application = application;
        this.netConfig = netConfig;
        this.modelProvider = model;
        this.transitOptions = transitOptions;
        this.originName = originName;
        // destinationName is read from route.f once here, so the loading title and the content
        // description both use this copy.
        this.destinationName = route.f;
        this.route = route;
        this.waypointId = waypointId;
        this.stopInfo = stopInfo;
        this.icon = icon;

        // Logging params are built once, pairing the server ve string with the fixed client leaf
        // aq.td. When the check below fails it only logs a message, and params is stored either
        // way.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.serverVed = ve;
        builder.clientLeafVe = aq.td;
        Ue3LoggingParams params = builder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.ue3Params = params;
    }

    @Override
    public dk getAction() {
        // When getTransitPagesParameters().j is set, the launcher handles the tap and the method
        // returns early, so no station params are built. stopInfo may be null and is passed on as
        // is.
        if (netConfig.getTransitPagesParameters().j) {
            modelProvider.get().navigateToDestination(transitOptions, stopInfo);
            return dk.a;
        }

        StartTransitStationParamsBuilder builder =
                StartTransitStationParams.builder()
                        .setTitleWhileLoading(destinationName)
                        .setStationFeatureId(route.n);
        // A null waypointId becomes an empty token list. Without this branch, singletonList would
        // produce a one-element list holding null.
        if (waypointId == null) {
            builder.setFilteredDeparturesTokens(Collections.emptyList());
        } else {
            builder.setFilteredDeparturesTokens(Collections.singletonList(waypointId));
        }

        StartTransitStationParams params =
                builder
                        .setDepartureTimeStrategy(ana.ANCHOR_TO_NOW)
                        .build();
        directionsProvider.get().startTransitStation(params);

        return dk.a;
    }

    @Override
    public CharSequence getContentDescription() {
        return application
                .getResources()
                .getString(
                        R.string.TRANSIT_COMMUTE_V2_MORE_DEPARTURES_CONTENT_DESCRIPTION,
                        originName,
                        destinationName);
    }

    @Override
    public com.google.android.libraries.curvular.j.aw getIcon() {
        return icon;
    }

    @Override
    public Ue3LoggingParams getUe3Params() {
        return ue3Params;
    }
}
