/*
 * Dispatches bus events to the controller by kind: kind 0 handles a navigation state event, kind 1
 * passes a free-nav event's route summary to updateRoute, and any other kind throws. For kind 0 it
 * picks a mode by which of guidedNavState and freeNavState is set. It then rewrites routeRequest's
 * encoded route and location to match and calls reportStatus, so the new mode and context go out
 * together. These writes happen outside the controller's lock.
 */
package com.google.android.apps.gmm.search.navigation;

import android.util.Base64;

import com.google.ag.br;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.routing2.BinaryPayload;
import com.google.maps.routing.RouteRequest;
import com.google.maps.routing.RouteRequestBuilder;
import com.google.maps.routing.EncodedSegments;
import com.google.maps.routing.TravelMode;

public final class RouteSubscriber<T> extends com.google.android.apps.gmm.shared.events.GeneratedSubscriber<T> {
    /**
     * Picks the branch in onEvent; only 0 and 1 are handled.
     */
    private final int kind;

    /**
     * payload is cast to GuidedNavSearchController in both handled branches, so it must be one.
     */
    public RouteSubscriber(int kind, Class<?> cls, T payload, ThreadType threadType) {
        super(cls, payload, threadType);
        this.kind = kind;
    }

    @Override
    public final void onEvent(Object obj) {
        switch (this.kind) {
            case 0: {
                GuidedNavSearchController guidedNavSearchController = (GuidedNavSearchController) this.payload;
                com.google.android.apps.gmm.navigation.service.events.NavigationStateEvent event = (com.google.android.apps.gmm.navigation.service.events.NavigationStateEvent) obj;
                // With no guided state, freeNavState decides between free navigation and idle.
                if (event.guidedNavState == null) {
                    if (event.freeNavState != null) {
                        // Free navigation has no route. The encoded route goes back to the default
                        // instance's value with presence bit 1 cleared, and location is nulled
                        // with bit 4 cleared, so the status below carries neither from an earlier
                        // guided session.
                        guidedNavSearchController.mode = com.google.navigation.proto.state.mode.NavigationModes.FREE_NAV;
                        com.google.maps.navcontext.NavigationContextBuilder routeBuilder = guidedNavSearchController.routeRequest;
                        routeBuilder.G();
                        com.google.maps.navcontext.NavigationContext routeContext = (com.google.maps.navcontext.NavigationContext) routeBuilder.b_3;
                        routeContext.bitField &= ~1;
                        routeContext.encodedRoute = com.google.maps.navcontext.NavigationContext.DEFAULT_INSTANCE.encodedRoute;
                        com.google.maps.navcontext.NavigationContextBuilder locationBuilder = guidedNavSearchController.routeRequest;
                        locationBuilder.G();
                        com.google.maps.navcontext.NavigationContext locationContext = (com.google.maps.navcontext.NavigationContext) locationBuilder.b_3;
                        locationContext.location = null;
                        locationContext.bitField &= ~4;
                    } else {
                        // Idle clears route and location exactly as free navigation does; only the
                        // mode differs.
                        guidedNavSearchController.mode = com.google.navigation.proto.state.mode.NavigationModes.IDLE;
                        com.google.maps.navcontext.NavigationContextBuilder routeBuilder = guidedNavSearchController.routeRequest;
                        routeBuilder.G();
                        com.google.maps.navcontext.NavigationContext routeContext = (com.google.maps.navcontext.NavigationContext) routeBuilder.b_3;
                        routeContext.bitField &= ~1;
                        routeContext.encodedRoute = com.google.maps.navcontext.NavigationContext.DEFAULT_INSTANCE.encodedRoute;
                        com.google.maps.navcontext.NavigationContextBuilder locationBuilder = guidedNavSearchController.routeRequest;
                        locationBuilder.G();
                        com.google.maps.navcontext.NavigationContext locationContext = (com.google.maps.navcontext.NavigationContext) locationBuilder.b_3;
                        locationContext.location = null;
                        locationContext.bitField &= ~4;
                    }
                } else {
                    // Guided navigation fills both the encoded route and the location from the
                    // selected route.
                    guidedNavSearchController.mode = com.google.navigation.proto.state.mode.NavigationModes.GUIDED_NAV;
                    com.google.android.apps.gmm.navigation.service.state.GuidedNavState guidedState = event.guidedNavState;
                    if (guidedState == null) {
                        throw new NullPointerException();
                    }
                    NavigationProgress progress = guidedState.progress;
                    // The selected route is progress.routes at selectedRoute.index(), passed with
                    // the last known location to RouteEncoding.encodeSegments.
                    EncodedSegments segments = RouteEncoding.encodeSegments(progress.routes[progress.selectedRoute.index()], guidedNavSearchController.locationService.getLastLocation());
                    com.google.maps.navcontext.NavigationContextBuilder routeBuilder = guidedNavSearchController.routeRequest;
                    // The RouteRequest gets enabled set, the segments as its payload with
                    // payloadCase 2, and travel mode DRIVE stored minus one; null segments throw.
                    RouteRequestBuilder requestBuilder = (RouteRequestBuilder) RouteRequest.DEFAULT_INSTANCE.a(br.e, null);
                    requestBuilder.G();
                    RouteRequest request = (RouteRequest) requestBuilder.b_3;
                    request.bitField |= 2;
                    request.enabled = true;
                    requestBuilder.G();
                    RouteRequest requestWithSegments = (RouteRequest) requestBuilder.b_3;
                    if (segments == null) {
                        throw new NullPointerException();
                    }
                    requestWithSegments.payload = segments;
                    requestWithSegments.payloadCase = 2;
                    int travelMode = TravelMode.DRIVE;
                    requestBuilder.G();
                    RouteRequest requestWithMode = (RouteRequest) requestBuilder.b_3;
                    if (travelMode == 0) {
                        throw new NullPointerException();
                    }
                    requestWithMode.bitField |= 4;
                    requestWithMode.travelMode = travelMode - 1;
                    // The built RouteRequest's G() bytes become Base64 text using flag 8, and that
                    // string is stored as the context's encodedRoute.
                    String encodedRoute = Base64.encodeToString(((RouteRequest) requestBuilder.L()).G(), 8);
                    routeBuilder.G();
                    com.google.maps.navcontext.NavigationContext routeContext = (com.google.maps.navcontext.NavigationContext) routeBuilder.b_3;
                    if (encodedRoute == null) {
                        throw new NullPointerException();
                    }
                    // Setting presence bit 1 here undoes the clearing done in the free and idle
                    // branches.
                    routeContext.bitField |= 1;
                    routeContext.encodedRoute = encodedRoute;
                    com.google.android.apps.gmm.navigation.service.state.GuidedNavState currentState = event.guidedNavState;
                    if (currentState == null) {
                        throw new NullPointerException();
                    }
                    NavigationProgress currentProgress = currentState.progress;
                    BinaryPayload polyline = RouteEncoding.toPolyline(currentProgress.routes[currentProgress.selectedRoute.index()]);
                    com.google.maps.navcontext.NavigationContextBuilder locationBuilder = guidedNavSearchController.routeRequest;
                    // The first point of the route is reported as the location (E7 coordinates).
                    int latE7 = polyline.latE7.c(0);
                    int lngE7 = polyline.lngE7.c(0);
                    // E7 values scale by 1e-7, so a latE7 of 374220000 becomes 37.422 degrees.
                    com.google.geo.LatLngProto location = new LatLng2(latE7 * 1e-07, lngE7 * 1e-07).toProto();
                    locationBuilder.G();
                    com.google.maps.navcontext.NavigationContext locationContext = (com.google.maps.navcontext.NavigationContext) locationBuilder.b_3;
                    if (location == null) {
                        throw new NullPointerException();
                    }
                    locationContext.location = location;
                    locationContext.bitField |= 4;
                }
                // Runs after every kind-0 branch, so each navigation state event sends a status.
                guidedNavSearchController.reportStatus();
                break;
            }
            case 1:
                ((GuidedNavSearchController) this.payload).updateRoute(((com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavStateEvent) obj).state.summary);
                break;
            default:
                // Any kind other than 0 or 1 throws on the first event.
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
