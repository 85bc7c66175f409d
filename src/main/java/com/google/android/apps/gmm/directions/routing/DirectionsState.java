package com.google.android.apps.gmm.directions.routing;

import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.au.proto.RouteRequest4;
import com.google.common.c.en;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.travel.TravelMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * The state of the directions screen: the waypoints, the travel mode and the options of each mode,
 * the route shown, the search in progress and the flags of the screen. Callers lock on the
 * instance when several reads must agree.
 */
public final class DirectionsState {

  /** Modes whose routes may have more than one destination. */
  public static final List<TravelMode> SUPPORTED_TRAVEL_MODES =
      Collections.unmodifiableList(
          Arrays.asList(
              TravelMode.DRIVE, TravelMode.TWO_WHEELER, TravelMode.WALK, TravelMode.BICYCLE));

  /** Modes for which a refinement of the route is offered. */
  public static final List<TravelMode> REFINEMENT_MODES =
      Collections.singletonList(TravelMode.TRANSIT);

  /** Modes that have no turn-by-turn navigation. */
  public static final List<TravelMode> NON_NAVIGABLE_MODES =
      Collections.unmodifiableList(Arrays.asList(TravelMode.TRANSIT, TravelMode.TAXI));

  private en<TravelOptions> options;
  private TravelMode travelMode;
  private en<Waypoint> waypoints = en.a(Waypoint.EMPTY, Waypoint.EMPTY);
  private WaypointMode waypointMode = WaypointMode.OFF;
  private boolean waypointsEnabled = true;
  private DirectionsMode mode = DirectionsMode.DEFAULT;
  @Nullable private DirectionsMode pendingMode;
  private SearchState searchState = SearchState.NO_SEARCH;
  private int searchTargetIndex = -1;
  private int activeWaypointIndex = -1;
  private int selectedIndex = -1;
  private RouteSource routeSource = RouteSource.NONE;
  private final Set<RouteSource> shownSources = EnumSet.noneOf(RouteSource.class);
  private CardDisplayMode cardDisplayMode = CardDisplayMode.ODELAY_CARDS;
  @Nullable private UserActionEvent userActionEvent;
  private RouteRequest4 routeRequest = RouteRequest4.defaultInstance;
  @Nullable private Trip trip;
  private final Set<Integer> refinementsShown = new java.util.HashSet<>();
  private boolean routeNotificationPending;
  private boolean sharingPending;
  private boolean pendingFocus;
  private boolean keepResults;
  private boolean guidanceActive;
  private boolean restoring = true;

  /** Starts with two empty waypoints and the given options, one per travel mode, in tab order. */
  public DirectionsState(List<TravelOptions> options) {
    this.options = en.a(options);
    this.travelMode = options.isEmpty() ? TravelMode.DRIVE : options.get(0).getMode();
  }

  /** Makes this state a copy of {@code other}. */
  public synchronized void copyFrom(DirectionsState other) {
    synchronized (other) {
      options = other.options;
      travelMode = other.travelMode;
      waypoints = other.waypoints;
      waypointMode = other.waypointMode;
      waypointsEnabled = other.waypointsEnabled;
      mode = other.mode;
      pendingMode = other.pendingMode;
      searchState = other.searchState;
      searchTargetIndex = other.searchTargetIndex;
      activeWaypointIndex = other.activeWaypointIndex;
      selectedIndex = other.selectedIndex;
      routeSource = other.routeSource;
      shownSources.clear();
      shownSources.addAll(other.shownSources);
      cardDisplayMode = other.cardDisplayMode;
      userActionEvent = other.userActionEvent;
      routeRequest = other.routeRequest;
      trip = other.trip;
      refinementsShown.clear();
      refinementsShown.addAll(other.refinementsShown);
      routeNotificationPending = other.routeNotificationPending;
      sharingPending = other.sharingPending;
      pendingFocus = other.pendingFocus;
      keepResults = other.keepResults;
      guidanceActive = other.guidanceActive;
      restoring = other.restoring;
    }
  }

  /** Back to two empty waypoints with no route, search or selection; the options stay. */
  public synchronized void reset() {
    waypoints = en.a(Waypoint.EMPTY, Waypoint.EMPTY);
    waypointMode = WaypointMode.OFF;
    mode = DirectionsMode.DEFAULT;
    pendingMode = null;
    searchState = SearchState.NO_SEARCH;
    searchTargetIndex = -1;
    activeWaypointIndex = -1;
    selectedIndex = -1;
    routeSource = RouteSource.NONE;
    trip = null;
    refinementsShown.clear();
  }

  // Waypoints.

  public synchronized en<Waypoint> getWaypoints() {
    return waypoints;
  }

  public synchronized void setWaypoints(List<Waypoint> waypoints) {
    this.waypoints = en.a(waypoints);
  }

  /** Replaces the waypoint at {@code index}. */
  public synchronized void setWaypoint(Waypoint waypoint, int index) {
    List<Waypoint> list = new ArrayList<>(waypoints);
    list.set(index, waypoint);
    waypoints = en.a(list);
  }

  public synchronized void removeWaypoint(int index) {
    List<Waypoint> list = new ArrayList<>(waypoints);
    list.remove(index);
    waypoints = en.a(list);
  }

  /** The first waypoint, where the route starts. */
  public synchronized Waypoint getOrigin() {
    return waypoints.get(0);
  }

  /** The last waypoint, where the route ends. */
  public synchronized Waypoint getDestination() {
    return waypoints.get(waypoints.size() - 1);
  }

  /** Every waypoint after the origin. */
  public synchronized en<Waypoint> getDestinations() {
    return en.a(waypoints.subList(1, waypoints.size()));
  }

  public synchronized boolean hasDestination() {
    return !getDestination().equals(Waypoint.EMPTY);
  }

  /** The waypoint that the search in progress fills, or null when no waypoint is targeted. */
  @Nullable
  public synchronized Waypoint getSearchTargetWaypoint() {
    return searchTargetIndex >= 0 && searchTargetIndex < waypoints.size()
        ? waypoints.get(searchTargetIndex)
        : null;
  }

  public synchronized WaypointMode getWaypointMode() {
    return waypointMode;
  }

  public synchronized void setWaypointMode(WaypointMode waypointMode) {
    this.waypointMode = waypointMode;
  }

  public synchronized boolean isMultiWaypoint() {
    return waypointMode == WaypointMode.MULTI_WAYPOINT;
  }

  /** Whether the user may edit the waypoints. */
  public synchronized void setWaypointsEnabled(boolean enabled) {
    this.waypointsEnabled = enabled;
  }

  /** The waypoint being edited, or -1. */
  public synchronized int getActiveWaypointIndex() {
    return activeWaypointIndex;
  }

  public synchronized void setActiveWaypointIndex(int index) {
    this.activeWaypointIndex = index;
  }

  // Travel mode and the options of each mode.

  public synchronized TravelMode getTravelMode() {
    return travelMode;
  }

  public synchronized void setTravelMode(TravelMode travelMode) {
    this.travelMode = travelMode;
  }

  /** The options of every mode, in tab order. */
  public synchronized en<TravelOptions> getOptions() {
    return options;
  }

  /** The options of the current travel mode; the first options when none has that mode. */
  public synchronized TravelOptions getTravelOptions() {
    for (TravelOptions option : options) {
      if (option.getMode() == travelMode) {
        return option;
      }
    }
    return options.get(0);
  }

  /** Puts {@code option} in place of the options of its mode, or adds it after the others. */
  public synchronized void addOptions(TravelOptions option) {
    List<TravelOptions> list = new ArrayList<>(options);
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).getMode() == option.getMode()) {
        list.set(i, option);
        options = en.a(list);
        return;
      }
    }
    list.add(option);
    options = en.a(list);
  }

  public synchronized RouteRequest4 getRouteRequest() {
    return routeRequest;
  }

  public synchronized void setRouteRequest(RouteRequest4 routeRequest) {
    this.routeRequest = routeRequest;
  }

  // The screen's mode.

  public synchronized DirectionsMode getMode() {
    return mode;
  }

  public synchronized void setMode(DirectionsMode mode) {
    this.mode = mode;
  }

  /** The mode to enter once the current one ends, or null. */
  @Nullable
  public synchronized DirectionsMode getPendingMode() {
    return pendingMode;
  }

  public synchronized void setPendingMode(@Nullable DirectionsMode pendingMode) {
    this.pendingMode = pendingMode;
  }

  public synchronized CardDisplayMode getCardDisplayMode() {
    return cardDisplayMode;
  }

  // Search.

  public synchronized SearchState getSearchState() {
    return searchState;
  }

  public synchronized void setSearchState(SearchState searchState) {
    this.searchState = searchState;
  }

  /** The waypoint that a search fills, or -1. */
  public synchronized int getSearchTargetIndex() {
    return searchTargetIndex;
  }

  public synchronized void setSearchTargetIndex(int index) {
    this.searchTargetIndex = index;
  }

  // The route shown and its selection.

  @Nullable
  public synchronized RouteData getRouteData() {
    return trip != null ? trip.routeData : null;
  }

  public synchronized void setTrip(@Nullable Trip trip) {
    this.trip = trip;
  }

  public synchronized boolean hasRoute() {
    return trip != null;
  }

  public synchronized void clearRoute() {
    trip = null;
    selectedIndex = -1;
  }

  /** The selected item, or -1. */
  public synchronized int getSelectedIndex() {
    return selectedIndex;
  }

  public synchronized void setSelectedIndex(int index) {
    this.selectedIndex = index;
  }

  public synchronized boolean hasSelection() {
    return selectedIndex >= 0;
  }

  public synchronized void clearSelection() {
    selectedIndex = -1;
  }

  /** Where the route shown came from. Each source set is remembered as shown. */
  public synchronized RouteSource getRouteSource() {
    return routeSource;
  }

  public synchronized void setRouteSource(RouteSource routeSource) {
    this.routeSource = routeSource;
    shownSources.add(routeSource);
  }

  public synchronized boolean hasShown(RouteSource source) {
    return shownSources.contains(source);
  }

  /** Whether the results are kept when the request changes. */
  public synchronized void setKeepResults(boolean keepResults) {
    this.keepResults = keepResults;
  }

  public synchronized void keepExistingRoutes() {
    this.keepResults = true;
  }

  public synchronized boolean isRefinementShown(int segmentIndex) {
    return refinementsShown.contains(segmentIndex);
  }

  public synchronized void markRefinementShown(int segmentIndex) {
    refinementsShown.add(segmentIndex);
  }

  // The user's last action and the screen's flags.

  @Nullable
  public synchronized UserActionEvent getUserActionEvent() {
    return userActionEvent;
  }

  public synchronized void setUserAction(@Nullable UserActionEvent userActionEvent) {
    this.userActionEvent = userActionEvent;
  }

  public synchronized boolean isRouteNotificationPending() {
    return routeNotificationPending;
  }

  public synchronized void setRouteNotificationPending(boolean pending) {
    this.routeNotificationPending = pending;
  }

  public synchronized boolean isSharingPending() {
    return sharingPending;
  }

  public synchronized void setSharingPending(boolean pending) {
    this.sharingPending = pending;
  }

  public synchronized boolean isPendingFocus() {
    return pendingFocus;
  }

  public synchronized void setPendingFocus(boolean pendingFocus) {
    this.pendingFocus = pendingFocus;
  }

  public synchronized void setGuidanceActive(boolean active) {
    this.guidanceActive = active;
  }

  /** True from creation until the screen has resumed once. */
  public synchronized boolean isRestoring() {
    return restoring;
  }

  public synchronized void markResumed() {
    restoring = false;
  }
}
