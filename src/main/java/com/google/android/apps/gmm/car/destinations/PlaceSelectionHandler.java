/*
 * Handles a click on a personal place in the car destination list. It first finishes the selection
 * timer through CarTimerUtil when one was supplied, then passes the place to the car navigation
 * state. Focus changes are ignored.
 */
package com.google.android.apps.gmm.car.destinations;

import com.google.android.apps.gmm.car.destinations.impl.CarDestinationListener;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.menu.CarNavigationState;
import com.google.android.apps.gmm.car.logging.CarTimerUtil;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;

/**
 * Implementation of {@link CarDestinationListener} that records the selection timer, if any, and
 * passes the clicked place on to the car navigation state.
 */
final class PlaceSelectionHandler implements CarDestinationListener {

  private final CarPlacesManager controller;
  private final StopwatchLogEvent timerEvent;
  private final CarNavigationState carState;

  PlaceSelectionHandler(
      CarPlacesManager controller, StopwatchLogEvent timerEvent,
      CarNavigationState carState) {
    this.controller = controller;
    this.timerEvent = timerEvent;
    this.carState = carState;
  }

  @Override
  public final void onFocused() {

  }

  @Override
  public final void onItemClicked(PlaceListItem place) {
    // timerEvent may be null. The click still selects the place; only the timing step is skipped.
    if (timerEvent != null) {
      CarTimerUtil.finishExcept(controller.metrics, timerEvent);
    }
    carState.selectPlace(place);
  }
}
