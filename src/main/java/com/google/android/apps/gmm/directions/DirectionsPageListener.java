/*
 * Receives callbacks from the directions page and forwards each one to the DirectionsFragment, its
 * controls or controller, the bottom sheet, or the route details store. Several handlers do
 * nothing unless the fragment is resumed. Handlers that trigger a fragment action call
 * requestAction at once when the root view exists. Otherwise they park the action code and event
 * in the fragment's pending fields. Route requests live in the shared DirectionsState, which is
 * locked while the stored request is compared and replaced.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.directions.api.DirectionsActions;
import com.google.android.apps.gmm.directions.api.DirectionsControls;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.routing.DirectionsFragmentCallback;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.directions.routing.TravelOptions;
import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.logging.model.GestureEvent;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.routing.trip.TripSet;
import com.google.android.apps.gmm.shared.config.DisplayConfig;
import com.google.android.apps.gmm.transit.go.sharing.ShareNotifier;
import com.google.common.logging.UiElementType;
import com.google.common.logging.events.DirectionsEvents;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.travel.mode.TravelMode;
import com.google.au.proto.RouteRequest4;

import javax.annotation.Nullable;

/**
 * Listens to changes to the directions page and routes the notifications to the
 * fragment or other helper classes.
 */
final class DirectionsPageListener implements DirectionsFragmentCallback {
  /**
   * Read only in onRouteSwapped, where its fragment manager is passed to showRouteOnMap.
   */
  private final ExpandingStateHolder host;
  private final DirectionsFragment directionsFragment;
  private final DirectionsState waypointStore;
  private final SheetController bottomSheet;
  private final RouteDetailsStore routeUpdater;
  private final EventLogger eventRecorder;
  private final DirectionsRequestBuilder pageParameters;

  /**
   * Stores collaborators without checks. Null checks happen later, inside individual handlers, on
   * the fragment's activity, controls and controller.
   */
  DirectionsPageListener(
      ExpandingStateHolder host, DirectionsFragment directionsFragment, DirectionsState waypointStore,
      SheetController bottomSheet, RouteDetailsStore routeUpdater,
      EventLogger eventRecorder, ShareNotifier shareNotifier,
      DirectionsRequestBuilder pageParameters) {
    this.host = host;
    this.directionsFragment = directionsFragment;
    this.waypointStore = waypointStore;
    this.bottomSheet = bottomSheet;
    this.routeUpdater = routeUpdater;
    this.eventRecorder = eventRecorder;
    this.pageParameters = pageParameters;
  }

  @Override
  public void onClearRoute(UserActionEvent eventRef) {
    DirectionsFragment fragment = directionsFragment;
    // While the fragment is not resumed, the call is dropped: no action runs and nothing is
    // queued.
    if (fragment.resumed) {
      if (fragment.rootView != null) {
        // The view exists, so action 9 runs immediately with no argument or extra.
        fragment.requestAction(9, eventRef, null, null);
      } else {
        // Not attached yet: keep the action until it can be performed.
        fragment.pendingAction = 9;
        // Only one action can wait. Setting all four fields overwrites any earlier pending action,
        // event, argument and extra.
        fragment.pendingEvent = eventRef;
        fragment.pendingArgument = null;
        fragment.pendingExtra = null;
      }
    }
  }

  @Override
  public void onResetRoute(UserActionEvent eventRef) {
    // Same handling as onClearRoute, with the same action code 9.
    DirectionsFragment fragment = directionsFragment;
    if (fragment.resumed) {
      if (fragment.rootView != null) {
        fragment.requestAction(9, eventRef, null, null);
      } else {
        fragment.pendingAction = 9;
        fragment.pendingEvent = eventRef;
        fragment.pendingArgument = null;
        fragment.pendingExtra = null;
      }
    }
  }

  @Override
  public void onTripSelected(int index, boolean userSelected) {
    // Guarded by isReady rather than by the resumed flag that the other handlers test.
    if (directionsFragment.isReady()) {
      DirectionsFragment fragment = directionsFragment;
      BaseFragmentActivity activity = fragment.activity;
      if (activity == null) {
        // Fails at once instead of passing a null activity into selectTrip.
        throw new NullPointerException();
      }
      // The request factory's page state is reset before the trip at the index is chosen from the
      // trips held in the shared state.
      fragment.directionsApi.get().getRequestFactory().getPageState().reset();
      TripSet trips = waypointStore.getTrips();
      directionsFragment.selectTrip(activity, trips, index, userSelected);
    }
  }

  @Override
  public void onSegmentChanged(int indexOfFirstStep, int indexOfStartingLeg,
      Ue3LoggingParams ue3Params) {
    DirectionsFragment fragment = directionsFragment;
    if (fragment.resumed) {
      BaseFragmentActivity activity = fragment.activity;
      if (activity == null) {
        throw new NullPointerException();
      }
      // Shows details for the first step of the new segment. The sheet state read next is passed
      // as both the previous and the new state of the logged swipe, together with the starting leg
      // index.
      fragment.showStepDetails(activity, indexOfFirstStep, false);
      SheetState previousSheetState = bottomSheet.getSheetLayout().getSheetState();
      ActionTagReader.log(eventRecorder, new GestureEvent(DirectionsEvents.SWIPE),
          UiElementType.STEP_SWIPE, previousSheetState, previousSheetState, ue3Params,
          indexOfStartingLeg, null, null);
    }
  }

  @Override
  public void onRouteSelected(TravelOptions newRoute, boolean userSelected) {
    // Only a user selection refreshes the route details; a selection with userSelected false is
    // ignored.
    if (directionsFragment.resumed && userSelected) {
      routeUpdater.refresh();
    }
  }

  @Override
  public void onStepChanged(int index, UserActionEvent eventRef) {
    DirectionsFragment fragment = directionsFragment;
    if (fragment.resumed) {
      DirectionsControls controls = fragment.directionsControls;
      if (controls == null) {
        throw new NullPointerException();
      }
      // Delegates removal of the waypoint at the given index to the controls.
      controls.removeWaypoint(index, eventRef);
    }
  }

  @Override
  public void onRouteSwapped(
      TravelOptions currentRoute, TravelOptions newRoute, boolean userSelected) {
    if (directionsFragment.resumed && userSelected) {
      // A new route whose origin already carries a trip is drawn on the map directly. Otherwise
      // the route details are refreshed.
      if (newRoute.getOrigin().getRouteData().getTrip() != null) {
        DirectionsFragment fragment = directionsFragment;
        ExpandingStateHolder holder = host;
        if (holder == null) {
          throw new NullPointerException();
        }
        fragment.showRouteOnMap(newRoute, holder.fragmentManager, false);
      } else {
        routeUpdater.refresh();
      }
    }
  }

  @Override
  public void onIndexRangeChanged(int selected, int start) {
    // Forwarded whether or not the fragment is resumed.
    directionsFragment.updateSelectedTransitStep(selected, start, false, true);
  }

  @Override
  public void onModeChanged(TravelMode mode, @Nullable UserActionEvent eventRef) {
    // Not guarded by the resumed flag, so the controls must exist whenever a mode change arrives,
    // or a NullPointerException is thrown.
    DirectionsControls controls = directionsFragment.directionsControls;
    if (controls == null) {
      throw new NullPointerException();
    }
    controls.setTravelMode(mode, eventRef);
  }

  @Override
  public void onReset() {
    DirectionsController controller = directionsFragment.directionsController;
    if (controller == null) {
      throw new NullPointerException();
    }
    // Nothing happens while the controller is inactive.
    if (controller.active) {
      SheetState currentState = controller.sheetController.getSheetLayout().getSheetState();
      SheetState nextState;
      if (!controller.content.items.isEmpty()) {
        // Toggles between the expanded and collapsed states.
        switch (currentState.ordinal()) {
          // These case labels depend on SheetState's declaration order: ordinal 1 maps to EXPANDED
          // and ordinal 2 to COLLAPSED. Reordering that enum changes which states match.
          case 1:
            nextState = SheetState.EXPANDED;
            break;
          case 2:
            nextState = SheetState.COLLAPSED;
            break;
          default:
            // A state with any other ordinal goes to the resting state preferred by the display
            // config, collapsed or expanded.
            nextState = DisplayConfig.from(controller.context).prefersCollapsedSheet
                ? SheetState.COLLAPSED
                : SheetState.EXPANDED;
            break;
        }
      } else {
        // With no content items, an open sheet collapses and a hidden or collapsed sheet opens
        // fully; for example, COLLAPSED becomes FULLY_EXPANDED.
        nextState = currentState != SheetState.HIDDEN && currentState != SheetState.COLLAPSED
            ? SheetState.COLLAPSED
            : SheetState.FULLY_EXPANDED;
      }
      controller.sheetController.setSheetState(nextState);
    }
  }

  @Override
  public boolean isActive() {
    SheetState state = bottomSheet.getSheetLayout().getSheetState();
    // The page counts as active only while the sheet is neither hidden nor collapsed, the same
    // test onReset applies to an empty list.
    return state != SheetState.HIDDEN && state != SheetState.COLLAPSED;
  }

  @Override
  public RouteRequest4 getRouteRequest() {
    // Reads the shared state without taking its lock.
    return waypointStore.getRouteRequest();
  }

  @Override
  public void onRouteUpdated(RouteRequest4 routeRequest, UserActionEvent eventRef) {
    // Compares and stores first, so the chosen action reflects the request stored before this
    // call.
    int result = resolveRouteResult(routeRequest);
    DirectionsFragment fragment = directionsFragment;
    // Runs now when the view exists, otherwise parks the action as onClearRoute does. Unlike
    // onClearRoute, there is no resumed check.
    if (fragment.rootView != null) {
      fragment.requestAction(result, eventRef, null, null);
    } else {
      fragment.pendingAction = result;
      fragment.pendingEvent = eventRef;
      fragment.pendingArgument = null;
      fragment.pendingExtra = null;
    }
  }

  /**
   * Update the internal route request, and return the action to take.
   * @param routeRequest The new route request.
   * @return DirectionsActions.SAME_ROUTE if the stored request matches the new one in this
   * respect, DirectionsActions.NEW_ROUTE otherwise.
   */
  private int resolveRouteResult(RouteRequest4 routeRequest) {
    // Locking the shared DirectionsState keeps the compare and the replace together for any other
    // code that locks the same object.
    synchronized (waypointStore) {
      DirectionsRequestBuilder builder = pageParameters;
      int result;
      // Only avoidTolls is compared, with ==. Two requests that differ elsewhere but share
      // avoidTolls give SAME_ROUTE, and the new request is stored in both cases.
      if (waypointStore.getRouteRequest().avoidTolls == routeRequest.avoidTolls) {
        builder.parameterProvider.getDirectionsPageParameters();
        result = DirectionsActions.SAME_ROUTE;
      } else {
        result = DirectionsActions.NEW_ROUTE;
      }
      waypointStore.setRouteRequest(routeRequest);
      return result;
    }
  }
}
