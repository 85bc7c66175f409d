/*
 * Recomputes guided navigation screen flags when the route changes and, under strict conditions,
 * posts a task showing route options for the first destination. The status panel flag is derived
 * from the reroute info and current step, then the navigation status is refreshed. More segments
 * in the current leg than before marks navigation pending. The route options path runs only while
 * focus is unlocked, locks it on entry, and exits at each unmet condition.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.navigation.ui.guidednav.checks.NavStateChecks;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.AbstractGuidedNavPresenter;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.c.en;
import com.google.maps.routing2.StatusCodes;
import com.google.maps.routing2.StepDetail;
import com.google.maps.routing2.TimedReading;

/**
 * Receives notification of changes to the route being navigated.
 */
final class RouteChangeListener extends AbstractGuidedNavPresenter {

  private final CarGuidedNavController state;

  RouteChangeListener(CarGuidedNavController state) {
    super(null, null);
    this.state = state;
  }

  @Override
  public final void onRouteChanged(NavigationState newState, NavigationState oldState) {
    if (state.guidedNavComponents == null) {
      throw new NullPointerException();
    }
    RerouteInfo reroute = newState.rerouteInfo;
    RouteStep currentStep = newState.currentStep;

    // The flag starts false, so a null reroute leaves the panel disabled.
    state.statusPanelEnabled = false;
    if (reroute != null) {
      if (reroute.isArrived) {
        state.statusPanelEnabled = true;
      } else if (((!reroute.progress.legStates[reroute.progress.legIndex.value()].hasStep
          || reroute.progress.legStates[reroute.progress.legIndex.value()].currentStep == null)
              && reroute.isWaiting) || NavStateChecks.showsStatusPanel(reroute)) {
        state.statusPanelEnabled = true;
      } else {
        state.statusPanelEnabled =
            currentStep == reroute.progress.legStates[reroute.progress.legIndex.value()].currentStep;
      }
    }
    state.updateNavigationStatus();
    if (newState.hasRoute() && oldState != null && oldState.hasRoute()
        && newState.rerouteInfo.progress.legStates[newState.rerouteInfo.progress.legIndex.value()]
            .route.segments.length
        > oldState.rerouteInfo.progress.legStates[oldState.rerouteInfo.progress.legIndex.value()]
            .route.segments.length) {
      state.navigationPending = true;
    }
    // Focus is locked before any early return, so later changes do not retry even if this one
    // posts nothing.
    if (reroute != null
        && reroute.progress.legStates[reroute.progress.legIndex.value()].route.segments[1] != null
        && !state.isFocusLocked) {
      state.isFocusLocked = true;
      // now is in whole seconds to compare with the reading's timestamp.
      long now = state.timeSource.getCurrentTimeMillis() / 1000L;
      if (state.navigationPending) {
        return;
      }
      SerializableProto serialized =
          reroute.progress.legStates[reroute.progress.legIndex.value()].route.segments[1].details;
      dp parser = (dp) StepDetail.defaultInstance.a(br.d, null);
      StepDetail stepDetail = (StepDetail) (serialized != null
          ? serialized.parseValue(parser, StepDetail.defaultInstance)
          : null);
      if (stepDetail == null) {
        return;
      }
      // A zero or DEFAULT kind stops here.
      int kind = StatusCodes.forNumber(stepDetail.kind);
      if ((kind == 0 ? StatusCodes.DEFAULT : kind) == StatusCodes.DEFAULT) {
        return;
      }
      // When bit 0x100 is set and the location has a timestamp (bit 1), a timestamp earlier than
      // now ends the path; e.g. timestamp 99 with now 100 returns.
      if ((stepDetail.bitField0_ & 0x100) == 256) {
        TimedReading location = stepDetail.location == null
            ? TimedReading.DEFAULT_INSTANCE : stepDetail.location;
        if ((location.bitField0_ & 1) != 0 && location.timestamp < now) {
          return;
        }
      }
      en<PlaceListItem> destinations = state.routeInfoSupplier.a();
      if (destinations.isEmpty()) {
        return;
      }
      PlaceListItem destination = destinations.get(0);
      // The first destination must have opening hours with a status at the current time and a
      // loaded directions fetcher holding a trip.
      if (destination.placemark == null
          || destination.placemark.getOpeningHours().at(state.timeSource) == null
          || destination.placemark.getOpeningHours().at(state.timeSource).getStatus() == null
          || destination.directionsFetcher == null
          || !destination.directionsFetcher.isLoaded()
          || destination.directionsFetcher.getTrip() == null) {
        return;
      }
      state.focusLayout.post(new RouteOptionsShowTask(state, destinations.get(0)));
    }
  }
}
