/*
 * Assembles the immersive commute page for one route of a trip: a header toolbar, a bottom bar
 * built from the route's steps, traffic, incidents and elevation, and a route card from
 * ImmersiveModelFactory. The constructor creates the step listener and the snackbar first because
 * both hold this presenter, and the scheduled refresher is then created around that snackbar.
 * RouteChangeListener and ImmersiveSnackbar read the public trip, routeIndex, routeApi and mapHost
 * fields back at callback time. showRouteOverlay is called separately and draws the route on the
 * map only on tablets in landscape.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import android.app.Activity;
import android.content.res.Configuration;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.cardmodel.Snackbar2;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.defaults.ScheduledRefresher;
import com.google.android.apps.gmm.base.defaults.ScheduledRefresherFactory;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.commute.immersive.model.ImmersivePageModel;
import com.google.android.apps.gmm.directions.commute.immersive.model.RouteCardModel;
import com.google.android.apps.gmm.directions.display.model.RouteModel;
import com.google.android.apps.gmm.directions.display.model.RouteModelBuilder;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.menu.DirectionsListBuilder;
import com.google.android.apps.gmm.directions.menu.DirectionsNudgeViewModel;
import com.google.android.apps.gmm.directions.menu.TransitCardViewModel;
import com.google.android.apps.gmm.directions.model.TransitCardModel;
import com.google.android.apps.gmm.directions.model.ViewportListener;
import com.google.android.apps.gmm.map.route.VehicleStyleSelector;
import com.google.android.apps.gmm.map.callout.RouteDisplayMode;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.libraries.curvular.az;
import com.google.common.a.cy;
import com.google.au.proto.RouteRequest4;

import dagger.Lazy;
import f.meta.Nullable;

public final class ImmersivePresenter implements ImmersivePageModel {
    private final Activity activity;
    /**
     * Created around callback; ImmersiveSnackbar clears its pending task while shown and schedules
     * a new refresh on dismiss.
     */
    public final ScheduledRefresher mapHost;
    @Nullable
    private final DirectionsListener routeRequest;
    public final Lazy<DirectionsApi> routeApi;
    public final Trip trip;
    public final int routeIndex;
    private final RouteCardImpl immersiveModel;
    private final ViewportListener viewportListener;
    private final TransitCardViewModel routeDisplay;
    private final ViewHolderItem resultView;
    private final Route route;

    public final Snackbar2 callback;

    public ImmersivePresenter(
            Activity activity,
            ScheduledRefresherFactory screenHostFactory,
            az view,
            Lazy<DirectionsApi> routeApi,
            DirectionsListBuilder listBuilder,
            ImmersiveModelFactory modelFactory,
            LicensePlateRestrictions licensePlateRestrictions,
            Trip mapData, int routeIndex, long timestamp) {

        super();
        // Both objects receive this presenter before its other fields are set, so they must read
        // presenter fields only inside their callbacks and never in their constructors.
        this.viewportListener = new RouteChangeListener(this);
        this.callback = new ImmersiveSnackbar(this);
        this.activity = activity;
        this.mapHost = screenHostFactory.create(this.callback);
        this.routeRequest = routeApi.get().getDirectionsListener();
        this.routeApi = routeApi;
        this.trip = mapData;
        this.routeIndex = routeIndex;
        Waypoint[] waypoints = mapData.waypoints;

        // The destination is the trip's last waypoint, so an empty waypoint array throws
        // ArrayIndexOutOfBoundsException here; the request options are parsed as a RouteRequest4
        // before the drive-availability check.
        this.resultView = new ImmersiveLayoutHolder(activity, waypoints[waypoints.length - 1], mapData.travelMode, mapData.requestOptions.parse((dp) RouteRequest4.DEFAULT_INSTANCE.a(br.d, null), RouteRequest4.DEFAULT_INSTANCE), licensePlateRestrictions);
        // A missing route for routeIndex, or a route without details, stops construction with
        // NullPointerException, so a presenter never exists with a half-built bottom bar or route
        // card.
        Route foundRoute = mapData.findLegById(routeIndex, activity);
        if (foundRoute == null) {
            throw new NullPointerException();
        } else {
            this.route = foundRoute;
            Route currentRoute = this.route;
            ViewportListener listener = this.viewportListener;
            Route2 routeInfo = currentRoute.details;
            if (routeInfo == null) {
                throw new NullPointerException();
            } else {
                Waypoint[] routeWaypoints = currentRoute.waypoints;
                int length = routeWaypoints.length;
                // The second-to-last waypoint is left out of the count when it is auto-added.
                boolean hasStops = length - (length > 2 ? (routeWaypoints[length - 2].isAutoAdded ? 1 : 0) : 0) > 2;
                this.routeDisplay = new TransitCardViewModel(activity, listBuilder.requestFactory, listBuilder.getRouteItems(activity, currentRoute, false, false, listener), listBuilder.getTrafficItems(activity, routeInfo), listBuilder.getIncidentItems(activity, currentRoute, null), listBuilder.getElevationModel(activity, routeInfo), false, null, listBuilder.getIncidentDetails(currentRoute, routeInfo, false), hasStops ? new DirectionsNudgeViewModel(currentRoute, activity, null) : null, null, null, null, null, null);

                // The route card gets no selection listener, true for the first flag and false for
                // the second, and receives the constructor's timestamp as its final value.
                this.immersiveModel = modelFactory.create(mapData, routeIndex, null, true, false, timestamp);
            }
        }
    }

    @Override
    public final ViewHolderItem getHeader() {
        return this.resultView;
    }

    @Override
    public final TransitCardModel getBottomBar() {
        return this.routeDisplay;
    }

    @Override
    public final RouteCardModel getRouteCard() {
        return this.immersiveModel;
    }

    /**
     * Draws only this route, fitted to the screen, without alternates, traffic, incidents or
     * callouts. It does so only when a directions listener exists and the device is a tablet in
     * landscape; otherwise it returns with no effect.
     */
    public final void showRouteOverlay() {
        if (this.routeRequest != null) {
            Activity activity = this.activity;
            // The tablet flag is read from AppFlags once and cached in a static field, so every
            // later call from any presenter reuses that first value.
            if (AppFlags.cachedIsTablet == null) {
                AppFlags.cachedIsTablet = AppFlags.forContext(activity).isTablet;
            }
            if (AppFlags.cachedIsTablet && this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                DirectionsListener directionsListener = this.routeRequest;
                RouteModelBuilder routeModelBuilder = RouteModel.builder()
                        .setRouteDetails(RouteDetails.create(0, this.route)).setTravelMode(this.route.getTravelMode())
                        .setVehicleStyle(VehicleStyleSelector.INSTANCE).setShowAlternates(false).setFitToRoute(true)
                        .setShowTraffic(false).setShowIncidents(false);
                RouteDisplayMode routeDisplayMode = RouteDisplayMode.SHOW_NONE;
                routeModelBuilder.setCalloutMode(new cy(routeDisplayMode));
                directionsListener.displayRoute(routeModelBuilder.setLandscape(true).build());
            }
        }
    }
}
