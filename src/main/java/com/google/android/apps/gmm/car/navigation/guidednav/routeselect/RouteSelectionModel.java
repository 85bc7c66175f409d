/*
 * Holds the routes shown on the car route selection screen, together with a parallel array of
 * navigation legs, and answers per-index queries about distance, duration, units, annotations,
 * tags and offline source. Route details come from the RouteDetails list, while distance, duration
 * and tags come from the leg at the same index. For that reason the constructor and setRoutes both
 * require the two to have equal length. chooseRoute logs a UE3 event and posts the chosen route on
 * the event bus. setRoutes and setLoaded notify the registered SelectionListeners, and focus
 * requests are forwarded to the NavigationView.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.car.routeselect.api.RouteSelectionController;
import com.google.android.apps.gmm.car.routeselect.api.SelectionListener;
import com.google.android.apps.gmm.directions.departure.RouteAttributes;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.RouteSource;
import com.google.android.apps.gmm.map.routing.trip.StepDistance;
import com.google.android.apps.gmm.navigation.core.model.NavigationStep;
import com.google.android.apps.gmm.navigation.service.model.RoutePointHolder;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.model.routing.RouteAnnotations;
import com.google.maps.routing2.Tags;
import com.google.maps.routing2.TripInfoProto;

import java.util.Collection;
import java.util.HashSet;

import javax.annotation.Nullable;

/**
 * The model for route selection screen.
 */
public final class RouteSelectionModel implements RouteSelectionController {

    /**
     * A HashSet, so adding the same listener twice keeps one entry, and the order of notification
     * is not defined.
     */
    private final Collection<SelectionListener> listeners = new HashSet<>();

    private final EventBus eventBus;

    /** The UeLogger. */
    private final EventLogger ueLogger;

    /**
     * The view to control.
     */
    private final NavigationView routeSelector;

    /**
     * The current list of routes.
     */
    private RouteDetails routeList;

    /**
     * The legs corresponding to {@link #routeList}, in an order corresponding to {@link
     * RouteDetails#getRoutes}.
     */
    private NavigationStep[] legs;

    /**
     * The index of the selected route.
     */
    private int selectedIndex;

    /**
     * Backs isLoaded and setLoaded. It starts false, so the model reports not loaded until
     * setLoaded(true) is called.
     */
    private boolean updating;

    /**
     * Creates a new model for route selection.
     *
     * @param eventBus the event bus
     * @param ueLogger the UI event logger
     * @param routeSelector the view to control
     * @param routeList the list of routes to show
     * @param legs the legs corresponding to {@code routeList}
     * @param selectedIndex the index of the initially selected route
     */
    public RouteSelectionModel(EventBus eventBus, EventLogger ueLogger,
                               NavigationView routeSelector,
                               RouteDetails routeList, NavigationStep[] legs, int selectedIndex) {
        // legs is indexed in step with routeList, so a length mismatch is rejected before any
        // field is set.
        if (routeList.getRoutes().size() != legs.length) {
            throw new IllegalArgumentException();
        }

        this.eventBus = eventBus;
        this.ueLogger = ueLogger;
        this.routeSelector = routeSelector;
        this.routeList = routeList;
        this.legs = legs;
        // selectedIndex is stored without a range check.
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getRouteCount() {
        return routeList.getRoutes().size();
    }

    @Override
    public int getDistance(int index) {
        StepDistance stepDist = legs[index].distance;
        // Uses the optional distance when present and the default value otherwise, rounded to the
        // nearest int; for example, 1234.5 becomes 1235.
        return (int) Math.round(stepDist.optionalValue.isPresent()
                ? stepDist.optionalValue.get().doubleValue() : stepDist.defaultValue);
    }

    @Override
    public int getDuration(int index) {
        NavigationStep leg = legs[index];
        return leg.duration;
    }

    @Nullable
    @Override
    public DistanceUnit getDistanceUnit(int index) {
        Route route = routeList.getRoutes().get(index);
        return route.distanceUnit;
    }

    @Nullable
    @Override
    public String getRouteDescription(int index) {
        Route route = routeList.getRoutes().get(index);
        RouteAnnotations routeDetails = null;
        Route2 route2 = route.tripDetails;
        if (route2 != null) {
            // Annotations come from the first leg when the trip has more than one leg, and from
            // the trip info otherwise. A null result falls back to the default instance, so once
            // tripDetails exists, routeDetails is never null.
            RouteAnnotations routeDetails2 =
                route2.legs.length > 1 ? route2.legs[0].leg.annotations : route2.tripInfo.annotations;
            if (routeDetails2 == null) {
                routeDetails2 = RouteAnnotations.DEFAULT_INSTANCE;
            }
            routeDetails = routeDetails2;
        }
        if (routeDetails != null) {
            return bf.c(routeDetails.description);
        } else {
            // Only a route with no tripDetails reaches this branch.
            return null;
        }
    }

    @Override
    public boolean hasPrimaryAttribute(int index) {
        Route route = routeList.getRoutes().get(index);
        RouteAnnotations routeDetails = null;
        Route2 route2 = route.tripDetails;
        if (route2 != null) {
            RouteAnnotations routeDetails2 =
                route2.legs.length > 1 ? route2.legs[0].leg.annotations : route2.tripInfo.annotations;
            if (routeDetails2 == null) {
                routeDetails2 = RouteAnnotations.DEFAULT_INSTANCE;
            }
            routeDetails = routeDetails2;
        }
        // A route without tripDetails reports no primary attribute instead of passing null on.
        return routeDetails != null ? RouteAttributes.hasPrimaryAttribute(routeDetails) : false;
    }

    @Override
    public boolean hasSecondaryAttribute(int index) {
        Route route = routeList.getRoutes().get(index);
        RouteAnnotations routeDetails = null;
        Route2 route2 = route.tripDetails;
        if (route2 != null) {
            RouteAnnotations routeDetails2 =
                route2.legs.length > 1 ? route2.legs[0].leg.annotations : route2.tripInfo.annotations;
            if (routeDetails2 == null) {
                routeDetails2 = RouteAnnotations.DEFAULT_INSTANCE;
            }
            routeDetails = routeDetails2;
        }
        // Uses the same annotation lookup as getRouteDescription; a route without tripDetails
        // gives false.
        return routeDetails != null ? RouteAttributes.hasSecondaryAttribute(routeDetails) : false;
    }

    @Override
    public boolean isOffline(int index) {
        return routeList.getRoutes().get(index).source == RouteSource.OFFLINE;
    }

    @Override
    public boolean isLoaded() {
        // Returns the flag last passed to setLoaded.
        return updating;
    }

    @Override
    public void setLoaded(boolean updating) {
        this.updating = updating;
        // Listeners are told the route list did not change, since only the flag was set.
        notifyListeners(false);
    }

    @Override
    public Tags getTags(int index) {
        return legs[index].routeData.tags;
    }

    @Override
    public int getPrimaryRouteIndex() {
        return routeList.getPrimaryIndex();
    }

    @Override
    public void chooseRoute(int index) {
        // Rejects indexes outside 0 to route count minus one; with 3 routes, both 3 and -1 throw.
        if (index < 0) {
            throw new IllegalArgumentException();
        } else if (index >= routeList.getRoutes().size()) {
            throw new IllegalArgumentException();
        }

        Route route = routeList.getRoutes().get(index);

        ParamsBuilder2 loggingParamsBuilder = Ue3LoggingParams.builder();
        loggingParamsBuilder.clientLeafVe = EventCode.CAR_ROUTE_SELECTION;
        loggingParamsBuilder.indexBuilder.setIndex(index);

        // tripDetails is dereferenced without a null check, so it must be set for the chosen
        // route. Presence bit 1 decides whether EI is copied and bit 2 whether VED is copied; a
        // missing value becomes null.
        TripInfoProto tripInfo = routeList.getRoutes().get(index).tripDetails.tripInfo;
        String str;
        if ((tripInfo.presenceBits & 1) != 0) {
            str = tripInfo.ei;
        } else {
            str = null;
        }
        loggingParamsBuilder.serverEi = str;
        String str2;
        if ((tripInfo.presenceBits & 2) == 2) {
            str2 = tripInfo.ved;
        } else {
            str2 = null;
        }
        loggingParamsBuilder.serverVed = str2;

        EventLogger eventLogger = ueLogger;
        Ue3LoggingParams ue3LoggingParams = loggingParamsBuilder.build();
        // The warning does not stop the event: logParams runs whatever this check finds.
        if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) && ue3LoggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }

        eventLogger.logParams(ue3LoggingParams);

        RoutePointHolder holder = new RoutePointHolder(route);
        // Posting a RoutePointHolder for the chosen route is the only effect here besides logging;
        // selectedIndex is left unchanged.
        eventBus.post(holder);
    }

    /**
     * Gets the card index that is currently selected, as passed to the constructor or {@link
     * #setRoutes(RouteDetails, NavigationStep[], int)} most recently.
     *
     * @return the selected index
     */
    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void focusRoute(int index) {
        // Focus is handed to the view; the model keeps no focused index.
        routeSelector.focusRoute(index);
    }

    @Override
    public void focusRoute(Route route) {
        int count = routeList.getRoutes().size();
        for (int i = 0; i < count; i++) {
            // Matches by reference, not equals. Only the first match is focused, and if no route
            // matches, nothing is focused.
            if (routeList.getRoutes().get(i) == route) {
                routeSelector.focusRoute(i);
                break;
            }
        }
    }

    @Override
    public void addListener(SelectionListener listener) {
        // Null is rejected here so notifyListeners never calls a null listener.
        if (listener == null) {
            throw new NullPointerException();
        }
        listeners.add(listener);
    }

    @Override
    public void removeListener(SelectionListener listener) {
        boolean removed = listeners.remove(listener);
        // Removing a listener that was never added, or removing one a second time, throws.
        if (!removed) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Updates the model when the route list and selected index change.
     *
     * @param routeList the list of routes to show; may be the same as current routes
     * @param legs the legs corresponding to {@code routeList}
     * @param selectedIndex the index of the selected route
     */
    @Override
    public void setRoutes(RouteDetails routeList, NavigationStep[] legs, int selectedIndex) {
        if (routeList.getRoutes().size() != legs.length) {
            throw new IllegalArgumentException();
        }

        // Computed before the fields are overwritten, using List equality of the old and new route
        // lists. Passing an equal list therefore reports no route change, even if the legs or
        // selection differ.
        boolean isRouteListUpdated = !(this.routeList.getRoutes().equals(routeList.getRoutes()));

        this.routeList = routeList;
        this.legs = legs;
        this.selectedIndex = selectedIndex;

        // Listeners are notified after all three fields are set, so they read the new state.
        notifyListeners(isRouteListUpdated);
    }

    private final void notifyListeners(boolean isRouteListUpdated) {
        for (SelectionListener listener : listeners) {
            // Every listener gets the same flag; a listener that throws stops the remaining ones
            // from being called.
            listener.onRoutesChanged(isRouteListUpdated);
        }
    }
}
