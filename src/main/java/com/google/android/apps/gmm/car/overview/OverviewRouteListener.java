/*
 * Turns a directions response into overview cards and hands them to the state's callback, or
 * schedules a retry when the request failed. Responses are ignored once the state's requester is
 * null. After a successful delivery the requester is cancelled and cleared, so only the first good
 * response is used. A failed request queues NotifyOverviewTask on the UI thread after the
 * throttle's next delay, and that task issues the request again.
 */
package com.google.android.apps.gmm.car.overview;

import com.google.android.apps.gmm.externalintent.LoggingSourceCodes;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.route.RouteResponseListener;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.proto.entity.directions.TravelMode;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.ListMessage;
import com.google.protos.directions.api.DirectionsRequest;
import com.google.protos.directions.api.DirectionsResponse;

/**
 * Invoked when overview routes have been computed.
 */
final class OverviewRouteListener implements RouteResponseListener {

    public final CarOverviewState owner;

    OverviewRouteListener(CarOverviewState owner) {
        this.owner = owner;
    }

    @Override
    public final void onRouteResponse(
            DirectionsRequest request, DirectionsResponse response, long baseTime,
            @f.a.a_2 NetworkError error) {
        CarOverviewState owner = this.owner;
        if (owner.navigationSession != null) {
            if (error == null) {
                eh builder = en.g();
                // The loop index is the trip's position in the response, not the card's, so it can
                // skip numbers when trips produce no card.
                for (int i = 0; i < response.trips.size(); i++) {
                    RouteDetails routeDetails =
                            owner.navigationUi.buildRouteLine(request, response.trips.get(i), baseTime);
                    // A trip yields a card only when it builds into route details with at least
                    // one route and the selected route is valid.
                    if (routeDetails != null && !routeDetails.getRoutes().isEmpty()
                            && !routeDetails.getRoutes().isEmpty()) {
                        Route nav = (Route) routeDetails.getRoutes().get(routeDetails.getSelectedIndex());
                        if (nav.valid) {
                            CardFactory placeHelper = owner.placeHelper;
                            String sourceCode = LoggingSourceCodes.toSourceCode(
                                    com.google.common.logging.a.b.m.CAR_OVERVIEW_IMPLICIT_DESTINATIONS);
                            eh coordinatesBuilder = en.g();

                            Polyline polyline = nav.getPolyline();
                            if (polyline != null) {
                                WorldPoint worldPoint = new WorldPoint();
                                // Polyline coordinates are a flat array of x, y pairs; a length of
                                // 6 gives 3 points, and an odd trailing value is ignored.
                                int count = polyline.coords.length >> 1;
                                for (int j = 0; j < count; j++) {
                                    int offset = j + j;
                                    int[] coordinates = polyline.coords;
                                    worldPoint.x = coordinates[offset];
                                    worldPoint.y = coordinates[offset + 1];
                                    // A single point object is reused for every pair.
                                    worldPoint.z = 0;
                                    // Inverse Mercator: world y to latitude in degrees.
                                    double halfLatitude = Math.atan(
                                            Math.exp(worldPoint.y * 5.8516723170686385E-9))
                                            + -0.7853981633974483;
                                    // For y = 0, atan(exp(0)) is π/4, and subtracting π/4 gives 0,
                                    // so the latitude is 0 degrees; 57.29577951308232 converts
                                    // radians to degrees.
                                    coordinatesBuilder.b(new LatLng2(
                                            (halfLatitude + halfLatitude) * 57.29577951308232,
                                            WorldPoint.toLongitude(worldPoint.x)));
                                }
                            }
                            Route2 routeInfo = nav.details;
                            // Waypoint index 1 is used as the destination, so the route must carry
                            // at least two waypoints.
                            Waypoint destination = nav.waypoints[1];
                            int routeType;
                            // Non-transit routes use their own durationSeconds. Transit routes
                            // take the duration from the summary's transit details, falling back
                            // to default instances when the details or category are null.
                            if (nav.travelMode != TravelMode.TRANSIT) {
                                routeType = nav.durationSeconds;
                            } else {
                                ListMessage transitDetails = nav.details.summary.transitDetails;
                                if (transitDetails == null) {
                                    transitDetails = ListMessage.defaultInstance;
                                }
                                Category category = transitDetails.category;
                                if (category == null) {
                                    category = Category.defaultInstance;
                                }
                                routeType = category.durationSeconds;
                            }

                            // Only the first traffic delay is used, so that list must be
                            // non-empty; primary and secondary text become empty strings when the
                            // route has no details.
                            builder.b(placeHelper.createCard(destination, routeType,
                                    nav.trafficDelays.get(0), (en) coordinatesBuilder.a(),
                                    nav.description, sourceCode, i,
                                    routeInfo == null ? "" : routeInfo.summary.primaryText,
                                    routeInfo == null ? ""
                                            : routeInfo.summary.secondaryText));
                        }
                    }
                }
                en cards = (en) builder.a();
                cards.size();

                // The callback must be set before the response arrives; a null callback throws
                // here, before the requester is cleared.
                if (this.owner.overviewCallback == null) {
                    throw new NullPointerException();
                }
                this.owner.overviewCallback.onOverviewReady(cards);
                CarOverviewState state = this.owner;
                // Clearing the requester makes later responses and pending retries do nothing.
                if (state.navigationSession != null) {
                    state.navigationSession.cancel();
                    state.navigationSession = null;
                }
            } else {
                owner.clock.executeDelayed(new NotifyOverviewTask(this), ThreadType.UI_THREAD,
                        this.owner.throttle.nextDelayMillis());
            }
        }
    }
}
