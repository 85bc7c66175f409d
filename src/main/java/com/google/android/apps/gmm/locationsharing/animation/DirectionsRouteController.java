/*
 * Sharing layer that shows a friend's route from the RouteState carried in marker extras. State
 * callbacks record the route under the lock, and RouteUpdateTask applies it on the UI thread by
 * requesting or clearing the route and its overlays. buildRouteTimes turns the recorded route into
 * a remaining-time entry keyed by route id. Attaching and detaching start and stop the directions
 * controller, and detaching also clears the route.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.directions.routing2.DirectionsController3;
import com.google.android.apps.gmm.directions.routing2.DirectionsListener;
import com.google.android.apps.gmm.directions.overlay.RouteCalloutManager;
import com.google.android.apps.gmm.directions.overlay.RouteOverlay;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.routing.trip.LayerState;
import com.google.android.apps.gmm.map.routing.trip.LayerStateBuilder;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.ListMessage;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.concurrent.TimeUnit;

public class DirectionsRouteController implements SharingLayer {
    /**
     * Built from this controller and passed with every route request that RouteUpdateTask makes.
     */
    public final DirectionsListener directionsListener = new RouteStateUpdater(this);
    public final Lazy<DirectionsController3> directionsController;
    @Nullable
    public RouteCalloutManager directionsRoute;
    private final ExecutorProvider executorProvider;
    /**
     * Wall-clock time of the last accepted route change; it is seeded at construction and used to
     * throttle identical routes.
     */
    private long lastUpdate;
    /**
     * Guards route and lastUpdate, and RouteUpdateTask also takes it when reading route.
     */
    public final Object lock = new Object();
    public final MapController mapController;
    @Nullable
    public RouteState route;
    private final Clock clock;
    private final Runnable updateTask = new RouteUpdateTask(this);
    @Nullable
    public RouteOverlay trafficRoute;

    @Inject
    public DirectionsRouteController(MapController mapController, ExecutorProvider executorProvider, Lazy<DirectionsController3> directionsController, Clock clock) {
        this.mapController = mapController;
        this.executorProvider = executorProvider;
        this.directionsController = directionsController;
        this.clock = clock;
        this.lastUpdate = clock.currentTimeMillis();
    }

    @Override
    public void onAttach() {
        this.directionsController.get().start();
    }

    @Override
    public void onDetach() {
        // Passing null queues the task that clears the route and removes both overlays.
        setRoute(null);
        this.directionsController.get().stop();
    }

    @Override
    public void onStateUpdated(MarkerState markerState) {
        // A missing RouteState casts to null, which clears the shown route.
        setRoute(RouteState.class.cast(markerState.getExtras().get(RouteState.class)));
    }

    @Override
    public void onStateRemoved(MarkerState markerState) {
        RouteState state = RouteState.class.cast(markerState.getExtras().get(RouteState.class));
        // On removal, the route is set again only if it shows an ETA; otherwise the current route
        // is left as it is.
        if (state != null && state.getShowEtaOnRoute()) {
            setRoute(state);
        }
    }

    @Override
    public ImmutableList<TimedAnimator> getItems(int defaultDuration) {
        // The default duration is ignored, and the zero-duration animator swaps routes without a
        // gradual blend.
        return ImmutableList.of(new RouteSwitchAnimator(MotionInterpolators.STANDARD_INTERPOLATOR));
    }

    private void setRoute(@Nullable RouteState route) {
        synchronized (this.lock) {
            // An equal route is skipped unless a minute has passed since the last change, so
            // identical updates refresh at most once a minute. A different route, including null,
            // goes through at once.
            if (Objects.equal(this.route, route) && this.clock.currentTimeMillis() - this.lastUpdate < TimeUnit.MINUTES.toMillis(1)) {
                return;
            }
            this.lastUpdate = this.clock.currentTimeMillis();
            this.route = route;
        }
        // The task is posted outside the lock and reads route again under the lock, so it sees the
        // latest value even when several runs are queued.
        this.executorProvider.execute(this.updateTask, ThreadType.UI_THREAD);
    }

    @Override
    public final String toString() {
        synchronized (this.lock) {
            ay helper = new ay(getClass().getSimpleName());
            String hash = String.valueOf(hashCode());
            az hashHolder = new az();
            helper.a.b = hashHolder;
            helper.a = hashHolder;
            hashHolder.c = hash;
            hashHolder.a = "hash";
            RouteState route = this.route;
            az routeHolder = new az();
            helper.a.b = routeHolder;
            helper.a = routeHolder;
            routeHolder.c = route;
            routeHolder.a = "route";
            String hasDirections = String.valueOf(this.directionsRoute != null);
            az directionsHolder = new az();
            helper.a.b = directionsHolder;
            helper.a = directionsHolder;
            directionsHolder.c = hasDirections;
            directionsHolder.a = "directions";
            String hasTraffic = String.valueOf(this.trafficRoute != null);
            az trafficHolder = new az();
            helper.a.b = trafficHolder;
            helper.a = trafficHolder;
            trafficHolder.c = hasTraffic;
            trafficHolder.a = "traffic";
            return helper.toString();
        }
    }

    /**
     * Returns an empty LayerState unless the route shows an ETA; otherwise it adds one entry that
     * maps the route id to the remaining seconds.
     */
    final LayerState buildRouteTimes() {
        LayerStateBuilder layerStateBuilder = new LayerStateBuilder();
        synchronized (this.lock) {
            if (this.route != null && this.route.getShowEtaOnRoute()) {
                long timeSeconds;
                // A nonnegative override is used as the arrival time in seconds; otherwise arrival
                // is the departure time plus the trip duration.
                if (this.route.getExpectedArrivalTimeSecOverride() >= 0) {
                    timeSeconds = this.route.getExpectedArrivalTimeSecOverride();
                } else {
                    timeSeconds = TimeUnit.MILLISECONDS.toSeconds(this.route.getRouteDescription().departureTimeMs);
                    Route routeDescription = this.route.getRouteDescription();
                    int i;
                    // Transit routes take their duration from the list message's sort-order
                    // seconds, and default instances stand in when those values are absent.
                    if (routeDescription.travelMode == TravelMode.TRANSIT) {
                        ListMessage listMessage = routeDescription.transit.details.listMessage;
                        if (listMessage == null) {
                            listMessage = ListMessage.defaultInstance;
                        }
                        Category category = listMessage.sortOrder;
                        if (category == null) {
                            category = Category.defaultInstance;
                        }
                        i = category.seconds;
                    } else {
                        i = routeDescription.durationSeconds;
                    }
                    timeSeconds += (long) i;
                }
                // For example, arrival at 10000 s with now at 9400 s stores 600.0, and a time past
                // arrival stores 0 because of Math.max.
                long seconds = timeSeconds - TimeUnit.MILLISECONDS.toSeconds(this.clock.currentTimeMillis());
                layerStateBuilder.times.put(this.route.getRouteDescription().routeId, Double.valueOf((double) Math.max(seconds, 0)));
            }
        }
        return new LayerState(layerStateBuilder.times);
    }
}
