/*
 * Moves a navigation state machine to the state that matches a new navigation step. If the step
 * lies before the current state, the search restarts from a fresh state built on the first leg and
 * is reported as REPLANNED; otherwise it starts from the current state and is reported as SKIPPED.
 * The old state is finished before the target state starts listening.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.directions.departure.DepartureListBuilder;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.state.NavigationStep;
import com.google.android.apps.gmm.transit.go.trip.TransitConfig;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.common.logging.proto.StepTransition;

import javax.inject.Inject;

/**
 * Moves a navigation state forward to the state that matches a navigation step.
 */
public class RouteWalker {
  private final GuidanceStateFactory stateFactory;
  private final DepartureListBuilder routePlanner;
  private final TransitConfig trackingConfig;

  @Inject
  public RouteWalker(GuidanceStateFactory stateFactory,
      DepartureListBuilder routePlanner,
      TransitConfig trackingConfig) {
    this.stateFactory = stateFactory;
    this.routePlanner = routePlanner;
    this.trackingConfig = trackingConfig;
  }

  /**
   * Precondition: next.step must be non-null. It is validated before any state is created or
   * finished.
   */
  public final void updateStep(NavigationState current, NavigationStep next) {
    RouteStep destinationStep = next.step;
    if (destinationStep == null) {
      throw new NullPointerException(String.valueOf("Invalid null step"));
    }
    destinationStep.validate();
    int reportFlag = StepTransition.SKIPPED;
    NavigationState declaredState;

    int comparison = current.compareStep(destinationStep);
    if (comparison > 0) {
      // The step lies before the current state, so start over from the first leg.
      TransitSegment leg = TransitSegment.create(next.directions.legs[0],
          trackingConfig,
          routePlanner);
      declaredState = stateFactory.create(current.listener, leg);
      reportFlag = StepTransition.REPLANNED;
    } else {
      declaredState = current;
    }

    RouteStep currentStep;
    // The loop always steps at least once, so the search begins with the state after the starting
    // one. It stops at the first RouteStateBase or at a state whose compareStep returns 0.
    do {
      currentStep = next.step;
      if (currentStep == null) {
        throw new NullPointerException();
      }
      declaredState = declaredState.nextState();
    } while (!(declaredState instanceof RouteStateBase)
             && declaredState.compareStep(currentStep) != 0);

    // An already finished state is not finished again, so its transition is reported at most once.
    if (!current.finished) {
      current.finish(reportFlag);
    }
    declaredState.startListening();
    // A RouteStateBase is notified directly. Any other target gets the step first and is notified
    // only when advance returns false.
    if (declaredState instanceof RouteStateBase || !declaredState.advance(next)) {
      declaredState.notifyListener();
    }
  }
}
