/*
 * Recomputes nav bar visibility each time its event fires. It reads a GuidedNavPresenter through
 * the PresenterHolder payload and passes the derived flags and the stop count to
 * NavigationVisibility.updateVisibility.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.subscribers;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.departure.TravelModes;
import com.google.android.apps.gmm.navigation.ui.common.NavigationVisibility;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiHost;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.SearchStatus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class NavBarUpdateSubscriber<T> extends TypedEvent<T> {
  private final int flags;

  NavBarUpdateSubscriber(Class<?> clazz,
                                                 T payload,
                                                 ThreadType threadType) {
    super(clazz, payload, threadType);
    flags = 0;
  }

  @Override
  public void onEvent(Object event) {
    // The payload must be a PresenterHolder, or this cast throws ClassCastException.
    GuidedNavPresenter presenter = ((PresenterHolder) payload).presenter;
    BaseFragmentActivity fragmentHost = presenter.fragmentHost;
    NavigationUiHost uiUpdater = presenter.uiUpdater;

    boolean notOnRoute = false;
    // notOnRoute can become true only while offline. It then becomes true when there is no state,
    // when the state is inactive, or when the current leg travels by driving or taxi.
    if (!presenter.connectivityMonitor.isConnected()) {
      if (presenter.currentState == null
          || (!presenter.currentState.isActive()
              || TravelModes.isDrivingOrTaxi(
                  presenter
                      .currentState
                      .routeState
                      .progress
                      .legs[presenter.currentState.routeState.progress.legIndex.getIndex()]
                      .route
                      .travelMode))) {
        notOnRoute = true;
      }
    }
    // searching and eta both need the alternate-route check to pass and no intermediate stops, and
    // the search status then picks one of them. Any status other than NO_SEARCH sets searching,
    // while NO_SEARCH sets eta. With a stop on the route, both stay false.
    boolean searching =
        presenter.hasAlternateRoute()
            ? (presenter.currentState.searchStatus != SearchStatus.NO_SEARCH)
                ? presenter.getIntermediateStepCount() <= 0
                : false
            : false;
    boolean eta =
        presenter.hasAlternateRoute()
            ? (presenter.currentState.searchStatus == SearchStatus.NO_SEARCH)
                ? presenter.getIntermediateStepCount() <= 0
                : false
            : false;
    NavigationVisibility.updateVisibility(
        fragmentHost,
        uiUpdater,
        notOnRoute,
        eta,
        searching,
        !presenter.connectivityMonitor.isConnected(),
        presenter.getIntermediateStepCount());
  }
}
