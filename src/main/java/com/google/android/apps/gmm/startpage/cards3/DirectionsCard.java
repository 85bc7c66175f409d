/*
 * Shows a fixed title and subtitle and, when tapped, starts directions for a stored RouteLeg. The
 * tap builds a DirectionsRequest from the leg and asks the directions service's request factory
 * for a trip request using the stored Trip and source index. It then wraps that in an immediate,
 * default-mode request, records whether a last location is known, and hands the result back to the
 * same service to start. Nothing happens when the enabled checker reports false.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.app.Activity;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.api.DirectionsRequests;
import com.google.android.apps.gmm.directions.api.RouteResponseBuilder;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.RouteLeg;

public final class DirectionsCard implements com.google.android.apps.gmm.startpage.viewmodel.TextModel {
    private final DirectionsApi directionsService;
    private final LocationProvider locationProvider;
    private final RouteLeg request;
    private final CharSequence title;
    private final int sourceIndex;
    private final CharSequence subtitle;
    private final Activity activity;
    private final Trip mapCamera;
    private final AccountManager2 enabledChecker;

    DirectionsCard(Activity activity, AccountManager2 enabledChecker, CharSequence title, CharSequence subtitle,
            Trip mapCamera, DirectionsApi directionsService, RouteLeg request, LocationProvider locationProvider,
            int sourceIndex) {
        super();
        this.enabledChecker = enabledChecker;
        this.activity = activity;
        this.directionsService = directionsService;
        this.request = request;
        this.mapCamera = mapCamera;
        this.title = title;
        this.subtitle = subtitle;
        this.locationProvider = locationProvider;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final DefaultInstanceHolder getAction() {
        // Checking first means a disabled state skips all request building and never calls the
        // directions service.
        if (!this.enabledChecker.isEnabled()) {
            return DefaultInstanceHolder.INSTANCE;
        }

        DirectionsRequest route = DirectionsRequest.fromRoute(this.request, this.activity);
        DirectionsRequestBuilder2 tripRequest = this.directionsService.getRequestFactory().createRequest(route,
                this.mapCamera, true, this.sourceIndex);
        DirectionsMode mode = DirectionsMode.DEFAULT;
        RouteResponseBuilder builder = DirectionsRequests.builder().setRequest(tripRequest).setMode(mode).setImmediate(true);
        // The has-location flag is set only when a last location exists; otherwise the builder
        // keeps its own default.
        if (this.locationProvider.getLastLocation() != null) {
            builder.setHasLocation(true);
        }

        this.directionsService.startDirections(builder.build());
        return DefaultInstanceHolder.INSTANCE;
    }
}
