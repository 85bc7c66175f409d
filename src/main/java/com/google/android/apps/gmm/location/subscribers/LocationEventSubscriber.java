/*
 * Routes an incoming event to the LocationDispatcher2 held as the payload, choosing the handling
 * from the dispatch case fixed at construction. Car, wearable, Android and GeoAR location events
 * pass their location to onLocation. Reroute, callout, navigation-target and transit events set
 * activeStep, routeDetails, active or transitStepInfo on the dispatcher and then call updateState.
 * The branches cast obj and payload without checks, so each dispatch case must be paired with its
 * matching event class, or a ClassCastException follows.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.car.api.CarLocationEvent;
import com.google.android.apps.gmm.map.location.rawlocationevents.AndroidLocationEvent;
import com.google.android.apps.gmm.map.location.rawlocationevents.GeoArLocationEvent;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.RouteStepUtil;
import com.google.android.apps.gmm.navigation.service.base.ui.CalloutUiHolder;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.routing.events.NavEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.ReroutePlan;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.events.TransitGoEvent;
import com.google.android.apps.gmm.transit.go.service.state.TransitGoState;
import com.google.android.apps.gmm.wearable.api.WearableLocationEvent;

/**
 * Generated subscriber that dispatches location, navigation and transit events
 * to a {@link LocationDispatcher2}, selected by the dispatch case.
 */
public final class LocationEventSubscriber<T> extends TypedEvent<T> {
  /**
   * Set once in the constructor, so one instance always takes the same switch branch.
   */
  private final int dispatchCase;

  LocationEventSubscriber(int dispatchCase, Class<?> eventType, T payload, ThreadType threadType) {
    super(eventType, payload, threadType);
    this.dispatchCase = dispatchCase;
  }

  @Override
  public final void onEvent(Object obj) {
    // Any value outside 0 to 11 reaches the default branch and throws RuntimeException.
    switch (dispatchCase) {
      case 0: {
        LocationDispatcher2 target = (LocationDispatcher2) payload;
        target.onLocation(((CarLocationEvent) obj).getLocation());
        break;
      }
      case 1: {
        LocationDispatcher2 target = (LocationDispatcher2) payload;
        target.onLocation(((WearableLocationEvent) obj).getLocation());
        break;
      }
      case 2: {
        LocationDispatcher2 target = (LocationDispatcher2) payload;
        target.onLocation(((AndroidLocationEvent) obj).getLocation());
        break;
      }
      case 3: {
        LocationDispatcher2 target = (LocationDispatcher2) payload;
        target.onLocation(((GeoArLocationEvent) obj).getLocation());
        break;
      }
      case 4: {
        // Calls a static handler, so this branch reads neither the payload nor the event.
        LocationDispatcher2.handleStaticEvent();
        break;
      }
      case 5: {
        LocationDispatcher2 target = (LocationDispatcher2) payload;
        target.refresh();
        break;
      }
      case 6: {
        throw new NoSuchMethodError();
      }
      case 7: {
        LocationDispatcher2 target = (LocationDispatcher2) payload;
        if (target.delegate == null) {
          throw new NullPointerException();
        }
        throw new NoSuchMethodError();
      }
      case 8: {
        LocationDispatcher2 target = (LocationDispatcher2) payload;
        // The step comes from the route entry at the session's selected index; for example,
        // selectedIndex 1 reads routeEntries[1].route.currentStep.
        NavEvent event = (RerouteEvent) obj;
        NavigationProgress navigationProgress = event.session;
        target.activeStep = navigationProgress
            .routeEntries[navigationProgress.routeDetails.selectedIndex()].route.currentStep;
        target.routeDetails = event.session.routeDetails;
        target.updateState();
        break;
      }
      case 9: {
        LocationDispatcher2 target = (LocationDispatcher2) payload;
        CalloutUiHolder calloutUiHolder = (CalloutUiHolder) obj;
        target.activeStep = calloutUiHolder.calloutUi.currentStep();
        target.updateState();
        break;
      }
      case 10: {
        LocationDispatcher2 target = (LocationDispatcher2) payload;
        NavigationTarget event = (NavigationTarget) obj;
        ReroutePlan plan = event.reroutePlan;
        boolean hasPlan = plan != null;
        // Becomes false only when the event has neither a reroute plan nor reroute info.
        target.active = !(plan == null && event.rerouteInfo == null);
        // Reroute info takes precedence: when both are set, the step comes from the info's
        // progress at the selected route index and the plan is ignored. When neither is set,
        // activeStep keeps its earlier value.
        if (event.rerouteInfo == null) {
          if (hasPlan) {
            if (plan == null) {
              throw new NullPointerException();
            } else {
              target.activeStep = plan.currentStep;
            }
          }
        } else {
          RerouteInfo info = event.rerouteInfo;
          if (info == null) {
            throw new NullPointerException();
          } else {
            target.activeStep = info.progress
                .routeEntries[info.progress.routeDetails.selectedIndex()].route.currentStep;
          }
        }
        target.updateState();
        break;
      }
      case 11: {
        LocationDispatcher2 target = (LocationDispatcher2) payload;

        TransitGoEvent event = (TransitGoEvent) obj;
        TransitGoState state = event.state;
        // transitStepInfo is cleared up front, so it stays null unless it is rebuilt below.
        target.active = state != null;
        target.transitStepInfo = null;
        if (target.active) {
          TransitGoState state2 = event.state;
          if (state2 == null) {
            throw new NullPointerException();
          } else {
            target.routeDetails = state2.routeDetails;
            RouteDetails routeDetails = target.routeDetails;
            int routeIndex = routeDetails.selectedIndex();
            // For example, selectedIndex 0 takes the first route in routes(), and that route's
            // currentStep becomes activeStep.
            Route route = (Route) routeDetails.routes().get(routeIndex);
            target.activeStep = route.currentStep;
            // Runs before transitStepInfo is rebuilt, so updateState sees it as null. The step
            // info is then built from the route's step details and timing unless skipStepInfo is
            // set.
            target.updateState();
            if (!target.parameters.getTransitTrackingParameters().skipStepInfo) {
              target.transitStepInfo = RouteStepUtil.createStepInfo(
                  route.stepDetails,
                  route.stepTiming);
            }
          }
        } else {
          // Still runs when inactive; activeStep and routeDetails keep their earlier values.
          target.updateState();
        }
        break;
      }
      default: throw new RuntimeException(
          "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
