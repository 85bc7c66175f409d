/*
 * Keeps the directions state in step with live transit guidance. updateTransitState decides
 * visibility from the shown route, the screen mode and the guidance state. Becoming visible
 * registers applyTransitUpdate with the guidance manager under updateGate and runs it once, and
 * becoming hidden cancels that gate. Each update turns the guidance trip and index into a
 * DirectionsStorageItemAndIndex and skips it when it matches the last applied item. Otherwise it
 * rebuilds the transit route request while holding a lock on directionsState. Callbacks given to
 * register are run when updates start and when display turns off, and completionRegistry callbacks
 * run after each applied route change.
 */
package com.google.android.apps.gmm.directions.storage;

import android.app.Application;

import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.TravelModePredicate;
import com.google.android.apps.gmm.directions.routing.TravelOptions;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.transit.go.GuidanceManager;
import com.google.android.apps.gmm.transit.go.screenstate.Callback;
import com.google.android.apps.gmm.transit.go.screenstate.CallbackDispatcher;
import com.google.android.apps.gmm.transit.go.screenstate.CallbackRegistrar;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.trip.GuidanceState;
import com.google.android.apps.gmm.transit.go.trip.TripState;
import com.google.common.a.ba;
import com.google.common.c.hd;
import com.google.maps.proto.common.travel.TravelMode;
import com.google.au.proto.TransitRouteDetails;
import com.google.au.proto.TransitSearchResult;

import java.util.concurrent.Executor;

/**
 * Watches the current state of transit guidance, and updates the directions state when applicable.
 */
public class TransitDirectionsController implements CallbackRegistrar {
    private static final com.google.common.h.c_2 logger =
        com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/p/b/c");

    public final Application application;

    public final GuidanceManager transitService;

    /**
     * Gate that is non-empty while updates are active.
     */
    public final CancelableList updateGate = new CancelableList();

    /**
     * Collects the callbacks passed to register. Its pending callbacks run after updates start and
     * after display is turned off.
     */
    public final CallbackDispatcher updateRegistry;

    /**
     * Pending callbacks here run after each route update is written to the directions state.
     */
    public final CallbackDispatcher completionRegistry;
    // Last item applied to the directions state.
    @f.a.a_2
    public DirectionsStorageItemAndIndex currentItem;

    /**
     * Created once and reused, so every registration with the guidance manager passes the same
     * callback instance.
     */
    private Callback updateTask = null;
    private boolean visible = false;

    public final Executor executor;

    public final DirectionsState directionsState;

    /**
     * Starts true, so startUpdates does nothing until another caller clears this flag and starts
     * updates again.
     */
    public boolean suspended = true;

    /**
     * The route currently shown is found from the trip reference and trip index of the origin
     * route request.
     */
    public final void updateTransitState() {
        Route directionsRoute = null;
        RouteRequest oneDirectionRequest = directionsState.getTravelOptions().getOrigin();
        if (oneDirectionRequest.getTripReference().get() != null) {
            Trip trip = oneDirectionRequest.getTripReference().get();
            if (trip != null) {
                Application app = application;
                directionsRoute = trip.getRoute(oneDirectionRequest.getTripIndex(), app);
            }
        }
        // With no route, shouldDisplay stays false and display turns off. It turns on only in trip
        // details mode, for a transit route that the guidance state matches.
        boolean shouldDisplay = false;
        if (directionsRoute != null) {
            // Make sure we are in transit trip details mode and the directions route is transit.
            DirectionsMode mode = directionsState.getMode();
            boolean correctModeAndTransitRoute;
            if (mode.equals(DirectionsMode.TRANSIT_TRIP_DETAILS)) {
                correctModeAndTransitRoute = directionsRoute.travelMode == TravelMode.TRANSIT;
            } else {
                correctModeAndTransitRoute = false;
            }
            GuidanceState transitState = transitService.getState();
            TripState state = transitState.getTripState();  // enum
            // While guidance is uninitialized or not started, the method returns before changing
            // visibility, so the current display state is kept.
            if (state == TripState.UNINITIALIZED || state == TripState.NOT_STARTED) {
                return;
            }
            // Make sure this route is the one the guidance state tracks.
            if (correctModeAndTransitRoute
                    && transitState.matchesRoute(directionsRoute)) {
                shouldDisplay = true;
            }
        }
        // Update visibility.
        setVisible(shouldDisplay);
    }


    /**
     * Creates a update-manager for the Transit feature, which updates the directions state when
     * appropriate.
     */
    public TransitDirectionsController(
            Application application, GuidanceManager transitService,
            Executor executor, DirectionsState directionsState) {
        this.application = application;
        this.transitService = transitService;
        this.updateRegistry = new CallbackDispatcher();
        this.completionRegistry = new CallbackDispatcher();
        this.executor = executor;
        this.directionsState = directionsState;
    }

    /**
     * Acts only on a change. Showing starts updates. Hiding cancels the registration held by
     * updateGate and then runs the pending update callbacks.
     */
    public final void setVisible(boolean shouldBeVisible) {
        if (visible == shouldBeVisible) {
            return;
        }
        // Only logged; the visibility still changes.
        if (directionsState == null) {
            Logger.logMessage("Don't have fragment oneDirectionState.");
        }
        visible = shouldBeVisible;
        if (visible) {
            startUpdates();
        } else {
            updateGate.cancelAll();
            updateRegistry.runPending();
        }
    }

    public final void startUpdates() {
        // A non-empty gate means updates are already registered, so a repeated call does not
        // register twice. A hidden or suspended controller also stays idle.
        if (!updateGate.isEmpty() || !visible || suspended) {
            return;
        }

        if (updateTask == null) {
            updateTask = this::applyTransitUpdate;
        }
        // The registration is tied to updateGate, so cancelAll on that gate in setVisible ends it.
        transitService.register(updateTask, updateGate, executor);

        // Kick off the first update manually
        applyTransitUpdate();
        // Runs after the manual update, so pending update callbacks follow any route change that
        // update made.
        updateRegistry.runPending();
    }

    /**
     * Called by the guidance manager through updateTask, and once directly from startUpdates.
     */
    final void applyTransitUpdate() {
        GuidanceState guidanceState = transitService.getState();
        DirectionsStorageItemAndIndex newInstance = null;
        // Only once the trip state has been initialized
        if (guidanceState.getTripState() != TripState.UNINITIALIZED) {
            Trip trip = guidanceState.getTrip();
            if (trip == null) {
                throw new NullPointerException();
            }
            // This index selects a trip within the guidance trip and becomes the trip index of the
            // new item.
            int firstTransitLegIndex = guidanceState.getTripIndex();
            newInstance = DirectionsStorageItemAndIndex.create(trip, firstTransitLegIndex);
        }

        // Each break update skips the rest of this block, but the stopped-trip check below still
        // runs.
        update:
        if (newInstance != null) {
            DirectionsStorageItemAndIndex previousItem = currentItem;
            // Skip the update when both the polyline and the first leg are unchanged.
            if (previousItem != null
                    && ba.a(previousItem.getTripStep(), newInstance.getTripStep())) {
                // The first leg of each item is read from its own transit result at its own trip
                // index. Default instances stand in when the result or the route details are
                // missing.
                RouteData previousRouteData = previousItem.getDirectionsStorageItem().routeData;
                int previousIndex = previousItem.getTripIndex();
                RouteData newRouteData = newInstance.getDirectionsStorageItem().routeData;
                int newIndex = newInstance.getTripIndex();
                TransitSearchResult previousResult = previousRouteData.response.transitResult;
                TransitRouteDetails previousDetails = (previousResult == null
                        ? TransitSearchResult.DEFAULT_INSTANCE : previousResult).routeDetails;
                LegStep previousLeg = new LegStep((previousDetails == null
                        ? TransitRouteDetails.DEFAULT_INSTANCE : previousDetails)
                        .trips.get(previousIndex).legs.get(0));
                TransitSearchResult newResult = newRouteData.response.transitResult;
                TransitRouteDetails newDetails = (newResult == null
                        ? TransitSearchResult.DEFAULT_INSTANCE : newResult).routeDetails;
                if (previousLeg.equals(new LegStep((newDetails == null
                        ? TransitRouteDetails.DEFAULT_INSTANCE : newDetails)
                        .trips.get(newIndex).legs.get(0)))) {
                    break update;
                }
            }
            // The item is recorded before the gate check, so it counts as applied even if updates
            // were cancelled in the meantime.
            currentItem = newInstance;
            DirectionsStorageItemAndIndex item = currentItem;
            if (!updateGate.isEmpty()) { // updateGate could have been canceled in the interim
                Trip trip = item.getDirectionsStorageItem();
                int leg = item.getTripIndex();
                // The lock on directionsState keeps the travel options, request and route update
                // consistent with other code that locks the same object.
                synchronized (directionsState) {
                    DirectionsState routerState = directionsState;
                    TravelMode mode = TravelMode.TRANSIT;
                    Iterable<TravelOptions> filter = routerState.getTravelOptions();
                    TravelModePredicate predicate = new TravelModePredicate(mode);
                    int travelOptionIndex = hd.b(filter.iterator(), predicate);
                    // A result of -1 ends the update, since no travel option matched the transit
                    // predicate.
                    if (travelOptionIndex == -1) {
                        break update;
                    }
                    TravelOptions transitTravelOptions =
                            directionsState.getTravelOptions().get(travelOptionIndex);
                    DirectionsRequest request = directionsState.getRequest();
                    if (request == null) {
                        break update;
                    }
                    RouteRequest oldRouteRequest = transitTravelOptions.getOrigin();
                    Route oldRoute = null;
                    Trip trip2 = oldRouteRequest.getTripReference().get();
                    if (trip2 != null) {
                        oldRoute = trip2.getRoute(oldRouteRequest.getTripIndex(), application);
                    }
                    Route newRoute = trip.getRoute(leg, application);
                    // The new request keeps the old start step. The old end step is kept only when
                    // legs[fromStep] has the same step count in both routes. For example, 4 steps
                    // in both keeps the end step, while 4 against 5 sets it to null.
                    Integer fromStep = oldRouteRequest.getStartStep();
                    Integer toStep = null;
                    if (oldRoute != null && newRoute != null && fromStep != null
                            && oldRoute.details.legs[fromStep].details.steps.size()
                            == newRoute.details.legs[fromStep].details.steps.size()) {
                        toStep = oldRouteRequest.getEndStep();
                    }
                    // Builds the request from the guidance trip and its trip index and reuses the
                    // old query.
                    RouteRequest routeRequest = RouteRequest.create(
                            trip, oldRouteRequest.getQuery(), leg, fromStep, toStep, null);
                    directionsState.updateRoute(
                            routeRequest, TravelMode.TRANSIT, request, application);
                }
                // Runs outside the lock, and only when the route update went through and the gate
                // was still open.
                completionRegistry.runPending();
            }
        }

        // Automatically turn off display if the last transit trip has ended.
        guidanceState = transitService.getState();
        // The state is read again because the update may have taken time. A stopped trip hides the
        // display and marks guidance inactive.
        if (TripState.STOPPED.equals(guidanceState.getTripState())) {
            setVisible(false);
            DirectionsState routerState = directionsState;
            if (routerState != null) {
                routerState.setGuidanceActive(false);
            }
            directionsState.setGuidanceActive(false);
        }
    }

    /**
     * Callers registering here join updateRegistry rather than the guidance manager itself.
     */
    @Override
    public final void register(Callback callback, CancelableList cancelableList,
                         @f.a.a_2 Executor executor) {
        updateRegistry.register(callback, cancelableList, executor);
    }
}
