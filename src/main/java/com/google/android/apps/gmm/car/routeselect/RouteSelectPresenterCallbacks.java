/*
 * Carries user actions from the route-select view back to RouteSelectPresenter. Closing drains the
 * view stack, and changing route logs the selected index and asks guidance to show routes for the
 * place. Start and cancel map to the presenter's SelectionCallbacks, onShown and onHidden.
 */
package com.google.android.apps.gmm.car.routeselect;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;

/**
 * PresenterCallbacks for 'Route Select' screen. These forward the user interactions back to the
 * {@link RouteSelectPresenter}.
 */
final class RouteSelectPresenterCallbacks implements RouteSelectActions {
  private final RouteSelectPresenter presenter;

  RouteSelectPresenterCallbacks(RouteSelectPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClose() {
    ViewStackDrainer drainer = presenter.viewStackDrainer;
    // The raised dispatcher depth brackets the whole loop, and release() ends it once advance
    // returns anything other than STATE_DONE.
    drainer.dispatcher.depth++;
    // Keeps handling the stack while it reports STATE_DONE.
    while (CarUiHelper.advance(drainer.stack) == StackStates.STATE_DONE) {}
    drainer.dispatcher.release();
  }

  @Override
  public void onRouteChanged() {
    // Read once, so the logged index and the index passed to showRoutes always match.
    int selectedIndex = presenter.routeSelectionModel.selectedIndex;
    EventLogger logger = presenter.eventLogger;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.go;
    paramsBuilder.visualElementParams.setIndex(selectedIndex);
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    logger.logParams(params);
    // Guidance gets a one-item list holding this place.
    presenter.guidanceListener.showRoutes(en.a(presenter.placeListItem),
        selectedIndex, null);
  }

  @Override
  public void onStart() {
    presenter.selectionCallbacks.onShown();
  }

  @Override
  public void onCancel() {
    presenter.selectionCallbacks.onHidden();
  }

}
