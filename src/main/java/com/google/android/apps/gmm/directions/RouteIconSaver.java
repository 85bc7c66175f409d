/*
 * Writes the icons for a trip into a cache folder and, when a route request state is given, asks
 * for a route refresh from the user's current position. The folder is emptied or created, an
 * OverlayManager from the provider writes the icons, and the first my-location waypoint with
 * coordinates becomes the user location of a RouteRefreshRequest. That request is sent with a
 * TripRefreshCallback on the UI thread, then the trip is posted as the selection and routeState
 * becomes the manager's route.
 */
package com.google.android.apps.gmm.directions;

import com.google.ag.br;
import com.google.android.apps.gmm.directions.fetch.RouteSelection;
import com.google.android.apps.gmm.directions.request.RouteCollectionFactory;
import com.google.android.apps.gmm.directions.request2.DirectionsRequest;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.routing2.EntityType;
import com.google.maps.type.TypeUtil;
import com.google.mobilemaps.proto.messages.RouteRefreshRequest;
import com.google.mobilemaps.proto.messages.RouteRefreshRequestBuilder;
import com.google.au.proto.TransitSearchResult;

import java.io.File;

/**
 * Background task that writes the route icons and, for a route request, sends a refresh request with the
 * user's location.
 */
final class RouteIconSaver implements Runnable {
    /**
     * The owning object.
     */
    private final SavedRouteManager controller;

    /**
     * The trip to share the icons from.
     */
    private final Trip route;

    /**
     * The current route request state.
     */
    private final DirectionsRequest routeState;

    @Override
    public final void run() {
        SavedRouteManager controller = this.controller;
        Trip route = this.route;
        DirectionsRequest routeState = this.routeState;
        // Requires a background-pool thread and rejects the UI thread; the folder work below is
        // file I/O.
        ThreadType.BACKGROUND_THREADPOOL.assertOnThread(true);
        ThreadType.UI_THREAD.assertOnThread(false);
        File routeIconFolder = new File(controller.activity.getCacheDir(), "save_this_route_icons");
        // An existing folder is emptied through deleteFiles but kept; a missing one is created
        // before writeIcons needs it.
        if (routeIconFolder.exists()) {
            SavedRouteManager.deleteFiles(routeIconFolder);
        } else {
            routeIconFolder.mkdir();
        }
        OverlayManager iconBuilder = controller.routeStoreProvider.get();
        // Route info is set on the OverlayManager before writeIcons runs with the trip's route
        // collection.
        iconBuilder.setRouteInfo(route.routeData.response.routeInfo);
        iconBuilder.writeIcons(RouteCollectionFactory.create(route, controller.activity), routeIconFolder);
        // Without a route request state only the icons are written and no refresh is sent.
        if (routeState != null) {
            // The user's position comes from the first my-location waypoint that has coordinates.
            LatLng2 userPoint = null;
            // Example: if the first my-location waypoint has a null location and a later one has
            // coordinates, the later one is used; with none, the method returns without a request.
            for (Waypoint waypoint : route.waypoints) {
                if (waypoint.entityType == EntityType.ENTITY_TYPE_MY_LOCATION && waypoint.location != null) {
                    userPoint = waypoint.location;
                    break;
                }
            }
            if (userPoint != null) {
                RouteRefreshRequestBuilder newUpdate =
                        (RouteRefreshRequestBuilder) RouteRefreshRequest.DEFAULT_INSTANCE.a(br.e, null);
                // Each field written on the request is paired with a bit in bitField0_: 8 for
                // type, 1 for userLocation and 2 for segmentInfo.
                int opt = TypeUtil.TYPE_TWO;
                newUpdate.G();
                RouteRefreshRequest updateMessage = (RouteRefreshRequest) newUpdate.b_3;
                if (opt == 0) {
                    throw new NullPointerException();
                }
                updateMessage.bitField0_ |= 8;
                updateMessage.type = opt - 1;
                GeoPointBuilder userLocationPoint = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
                double userLongitude = userPoint.longitude;
                userLocationPoint.G();
                GeoPoint geoPoint = (GeoPoint) userLocationPoint.b_3;
                // The geo point marks longitude with flag 2 and latitude with flag 1 as each
                // coordinate is written.
                geoPoint.flags |= 2;
                geoPoint.longitude_ = userLongitude;
                double userLatitude = userPoint.latitude;
                userLocationPoint.G();
                GeoPoint geoPoint2 = (GeoPoint) userLocationPoint.b_3;
                geoPoint2.flags |= 1;
                geoPoint2.latitude_ = userLatitude;
                newUpdate.G();
                RouteRefreshRequest userLocationUpdate = (RouteRefreshRequest) newUpdate.b_3;
                userLocationUpdate.userLocation = (GeoPoint) userLocationPoint.L();
                userLocationUpdate.bitField0_ |= 1;
                // Segment info falls back to the default instance when the search result or its
                // segment info is null, so a missing search result still yields a segment info
                // field.
                TransitSearchResult transitDetails = route.routeData.response.searchResult;
                SegmentInfo segmentId =
                        (transitDetails == null ? TransitSearchResult.DEFAULT_INSTANCE : transitDetails).segmentInfo;
                if (segmentId == null) {
                    segmentId = SegmentInfo.DEFAULT_INSTANCE;
                }
                newUpdate.G();
                RouteRefreshRequest routeSegmentUpdate = (RouteRefreshRequest) newUpdate.b_3;
                if (segmentId == null) {
                    throw new NullPointerException();
                }
                routeSegmentUpdate.segmentInfo = segmentId;
                routeSegmentUpdate.bitField0_ |= 2;
                RouteRefreshRequest updatedRouteRequest = (RouteRefreshRequest) newUpdate.L();
                TripRefreshCallback refreshCallback =
                        new TripRefreshCallback(controller, routeState, updatedRouteRequest);
                controller.requestor.send(updatedRouteRequest, refreshCallback, ThreadType.UI_THREAD);
                // Selection and the manager's route change only after the request is sent, and
                // only when a user position was found.
                controller.config.post(new RouteSelection(route));
                controller.route = routeState;
                return;
            }
            return;
        }
    }

    /**
     * @param controller the owning object.
     * @param route the trip to share the icons from.
     * @param routeState the current route request state.
     */
    RouteIconSaver(SavedRouteManager controller, Trip route, DirectionsRequest routeState) {
        this.controller = controller;
        this.route = route;
        this.routeState = routeState;
    }
}
