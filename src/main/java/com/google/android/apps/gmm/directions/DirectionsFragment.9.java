package com.google.android.apps.gmm.directions;

import android.content.res.Resources;
import android.support.design.widget.Snackbar;
import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.directions.api.DirectionsActions;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsPlaceListener;
import com.google.android.apps.gmm.directions.StatusListener;
import com.google.android.apps.gmm.directions.history.api.CommuteHistory;
import com.google.android.apps.gmm.directions.history.api.CommuteHistoryCallback;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.state.MultiWaypointMode;
import com.google.android.apps.gmm.directions.routing.SearchState;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routes.model.Trip;
import com.google.android.apps.gmm.map.routes.model.TripDuration;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.nfc.provider.ShareUriProvider;
import com.google.android.apps.gmm.shared.net.config.ClientParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.RouteParams;
import com.google.maps.proto.directions.DirectionsOptions;
import com.google.maps.proto.directions.DirectionsStatus;
import com.google.maps.proto.directions.Duration;
import com.google.maps.proto.directions.TransitDetails;
import com.google.maps.proto.directions.WaypointType;
import com.google.maps.proto.geo.travel.TravelMode;
import javax.annotation.Nullable;
import javax.inject.Inject;

public class DirectionsFragment extends BaseFragment
    implements DirectionsView, DirectionsCallbacks, DirectionsPlaceListener, StatusListener,
        ShareUriProvider {

  @Inject public CommuteHistory routeHistoryStore;
  @Inject public ClientParameters configProvider;
  @Nullable public DirectionsListener directionsListener;

  @Nullable public DirectionsManager pendingRequest;

  @Inject public TransitStationDependencies directionsLoader;

  /**
   * The {@link AlongRouteSearchController} controlling the current on-route search request.
   */
  private AlongRouteSearchController pendingCancel;

  private CommuteHistoryCallback mapOverlayHelper;

  public final DirectionsState state = new DirectionsState(ImmutableList.of());

  public boolean isMultiWaypoint;

  @Inject public TransitRefinementHelper directionsController;

  @Nullable private RouteParams cachedRoute;

  final void handleAction(int actionId, @Nullable RouteParams route,
                          @Nullable RouteParams newRoute, @Nullable Runnable callback) {
    // The whole action runs under the state lock, so the state reads and writes, the view update
    // and the listener notification are never interleaved with another action.
    synchronized (state) {
      if (actionId == DirectionsActions.MULTI_WAYPOINT_TOGGLE) {
        isMultiWaypoint = state.getMultiWaypointMode() != MultiWaypointMode.OFF;
      }
      if (actionId == DirectionsActions.DESTINATION_REFINEMENT) {
        TransitRefinementHelper directionsController = this.directionsController;
        DirectionsState state = this.state;
        Resources resources = getResources();
        DirectionsOptions options = state.getRequest().options;
        // A travel mode number with no matching enum value gives null here and is treated as
        // MIXED.
        TravelMode travelMode = TravelMode.forNumber(
            (options == null ? DirectionsOptions.DEFAULT_INSTANCE : options).travelMode);
        if (travelMode == null) {
          travelMode = TravelMode.MIXED;
        }
        String snackbar;
        Integer stringId;
        // The cases match enum ordinals, so reordering TravelMode changes which text is picked.
        // Any mode not listed leaves no text, and then no snackbar is shown.
        switch (travelMode.ordinal()) {
          case 3:  // Transit
            stringId = R.string.DESTINATION_REFINEMENT_NON_NAVIGABLE_TRANSIT_TOAST_TEXT;
            break;
          case 1:  // Bicycling
            stringId = R.string.DESTINATION_REFINEMENT_NON_NAVIGABLE_BICYCLE_TOAST_TEXT;
            break;
          case 7:  // By cab
            stringId = R.string.DESTINATION_REFINEMENT_NON_NAVIGABLE_TAXI_TOAST_TEXT;
            break;
          case 2:  // Walking
            stringId = R.string.DESTINATION_REFINEMENT_NON_NAVIGABLE_WALK_TOAST_TEXT;
            break;
          default:
            stringId = null;
            break;
        }
        if (stringId != null) {
          snackbar = resources.getString(stringId);
        } else {
          snackbar = null;
        }
        if (!DirectionsState.NON_NAVIGABLE_MODES.contains(travelMode) && snackbar != null) {
          // At most one snackbar is shown per action, for the first refined waypoint found.
          for (int i = 0; i < state.getWaypoints().size(); i++) {
            if (state.isWaypointRefined(i)) {
              Snackbar.make(directionsController.activity.findViewById(android.R.id.content),
                  snackbar, 0)
                  .setAction(resources.getString(R.string.OK_BUTTON), view -> { })
                  .show();
              break;
            }
          }
        }
      }
      // Any along-route search in progress is cancelled for every action. For action 8, the same
      // controller may then start a new search.
      AlongRouteSearchController retryRequest = this.pendingCancel;
      if (retryRequest != null) {
        retryRequest.cancel();
      }

      if (actionId == DirectionsActions.TRIP_SELECTION) {
        Trip trip = state.getSelectedTrip(getActivity());
        CommuteHistory history = routeHistoryStore;
        ImmutableList<Waypoint> waypoints = state.getWaypoints();
        long arrivalTimeSeconds;
        if (trip != null) {
          // Milliseconds are rounded to the nearest second, so 1500 ms becomes 2 s and 1499 ms
          // becomes 1 s.
          long departureTimeSeconds = Math.round(trip.departureTimeMillis / 1000.0);
          int durationSeconds;
          if (trip.travelMode == TravelMode.TRANSIT) {
            TransitDetails details = trip.routeDescription.proto.transitDetails;
            Duration duration =
                (details == null ? TransitDetails.DEFAULT_INSTANCE : details).duration;
            durationSeconds = (duration == null ? Duration.DEFAULT_INSTANCE : duration).seconds;
          } else {
            TripDuration tripDuration = trip.duration;
            // Traffic-aware duration wins when present. The cast truncates, so 610.9 becomes 610.
            durationSeconds = (int) (tripDuration.trafficDurationSeconds.isPresent()
                ? tripDuration.trafficDurationSeconds.get().doubleValue()
                : tripDuration.durationSeconds);
          }
          // For example, a departure at 1000 s with a 600 s trip records an arrival at 1600 s.
          arrivalTimeSeconds = durationSeconds + departureTimeSeconds;
        } else {
          // With no selected trip, an arrival time of 0 is recorded.
          arrivalTimeSeconds = 0L;
        }
        history.record(waypoints, arrivalTimeSeconds, mapOverlayHelper);
      } else {
        // Any action other than trip selection clears the commute history.
        routeHistoryStore.clear();
      }

      // Only these three actions keep existing results. Every other action drops the keep-results
      // flag.
      if (actionId != DirectionsActions.OPTIONS_CHANGE
          && actionId != DirectionsActions.RESTORE
          && actionId != DirectionsActions.TIME_CHANGE) {
        state.setKeepResults(false);
      }

      int result;
      boolean searchStarted = false;

      if (actionId == 8) {
        // The active waypoint index must be in range here, or the list lookup throws.
        Waypoint searchLocation = state.getWaypoints().get(state.getActiveWaypointIndex());
        String query = searchLocation.label;
        // Find search location.
        AlongRouteSearchController searchController = pendingCancel;
        // A search needs both a controller and a non-null label on the active waypoint.
        if (searchController != null && query != null) {
          searchStarted = searchController.startSearch(
              state, state.getActiveWaypointIndex(), searchLocation.getLocation(true), query,
              newRoute);
        }
        if (searchStarted) {
          state.setSearchState(SearchState.SEARCHING);
        } else {
          // No search was started, so the active waypoint is reset.
          state.setActiveWaypointIndex(-1);
          state.setSearchState(SearchState.MAY_SEARCH);
        }
      }

      // A started search, or having no manager, yields 1. Only dispatchAction can produce the
      // other result codes.
      if (searchStarted) {
        result = 1;
      } else if (pendingRequest != null) {
        result = dispatchAction(actionId, route, newRoute);
      } else {
        result = 1;
      }

      if (started) {
        configProvider.getDirectionsPageParameters();
        boolean isSearchResult = result == 8;
        updateView(actionId, null, false, false, isSearchResult);
        if (isSearchResult && !showAliasSetting()) {
          RouteData routeData = state.getRouteData();
          android.support.v4.app.ad fragmentManager = this.u_3;
          if (routeData != null && fragmentManager != null) {
            final TransitStationDependencies loader = directionsLoader;
            int endOfRefinementIndex = -1;
            // Only the first and last waypoints are checked. With three waypoints, indexes 0 and 2
            // are tried, the first refinable one wins, and -1 means none was found.
            if (DirectionsStatus.forNumber(routeData.proto.status)
                == DirectionsStatus.WAYPOINT_REFINEMENT) {
              for (int i = 0; i < routeData.proto.waypoints.size(); i++) {
                int lastWaypointIndex = routeData.proto.waypoints.size();
                if (i == 0 || i == lastWaypointIndex - 1) {
                  int waypointType = WaypointType.fromNumber(routeData.proto.waypoints.get(i).type);
                  // A type number that maps to 0 is treated as DEFAULT.
                  if (waypointType == 0) {
                    waypointType = WaypointType.DEFAULT;
                  }
                  if (waypointType == WaypointType.REFINABLE) {
                    endOfRefinementIndex = i;
                    break;
                  }
                }
              }
            }
            loader.executor.execute(
                new StopListLoader(loader, fragmentManager, routeData, endOfRefinementIndex, this),
                ThreadType.UI_THREAD);
          }
        }
      }

      // The callback runs only for result 7, which is the result that stores newRoute in
      // cachedRoute. For any other result it is dropped.
      if (callback != null && result == 7) {
        callback.run();
      }

      // Notify listeners once all actions are handled.
      notifyListeners(actionId, route);
    }
  }

  private int dispatchAction(
      int actionId, @Nullable RouteParams route, @Nullable RouteParams newRoute) {
    DirectionsManager pendingRequest = this.pendingRequest;
    DirectionsOptions options = state.getRequest().options;
    TravelMode mode = TravelMode.forNumber(
        (options == null ? DirectionsOptions.DEFAULT_INSTANCE : options).travelMode);
    if (mode == null) {
      mode = TravelMode.MIXED;
    }
    boolean isTransitTripDetails =
        state.getDirectionsMode() == DirectionsMode.TRANSIT_TRIP_DETAILS;

    // Transit trip details are left whenever the mode is not transit. Otherwise only options, time
    // changes and the initial load keep the current mode.
    if (isTransitTripDetails && mode != TravelMode.TRANSIT) {
      state.setDirectionsMode(DirectionsMode.DEFAULT);
    } else if (actionId != DirectionsActions.OPTIONS_CHANGE
        && actionId != DirectionsActions.TIME_CHANGE
        && actionId != DirectionsActions.INITIAL_LOAD) {
      state.setDirectionsMode(DirectionsMode.DEFAULT);
    }
    int action = pendingRequest.processAction(
        actionId, hasAtMostOneStop(), route);
    // Listeners hear of the request only after processAction has run, and only when online search
    // is possible.
    if (canSearchOnline() && directionsListener != null) {
      directionsListener.onDirectionsRequested();
    }
    // Results start at 1; 0 is not a valid result.
    int actionIndex = action - 1;
    if (action == 0) {
      // A zero result ends the call with a NullPointerException before any case runs.
      throw null;
    }
    // Cases are offset by one, so case 1 handles result 2, case 6 handles result 7 and case 7
    // handles result 8.
    switch (actionIndex) {
      case 1:
        if (actionId == DirectionsActions.OPTIONS_CHANGE
            || actionId == DirectionsActions.WAYPOINT_CHANGE
            || actionId == DirectionsActions.TRAVEL_MODE_CHANGE
            || actionId == DirectionsActions.INITIAL_LOAD
            || actionId == DirectionsActions.DESTINATION_REFINEMENT) {
          requestLocationPermissionIfNeeded();
        }
        break;
      case 2:
        Toast.makeText(
            getActivity(),
            getResources().getString(R.string.DIRECTIONS_ERROR_INVALID_START_POINT),
            Toast.LENGTH_SHORT).show();
        break;
      case 3:
        Toast.makeText(
            getActivity(),
            getResources().getString(R.string.DIRECTIONS_ERROR_INVALID_END_POINT),
            Toast.LENGTH_SHORT).show();
        break;
      case 6:
        // The cached route is replaced even when newRoute is null.
        cachedRoute = newRoute;
        break;
      case 7:
        state.resetResults();
        updateNavigationMode();
        break;
      default:
        break;
    }
    return action;
  }

}
