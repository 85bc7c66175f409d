/*
 * Keeps a GuidedNavFragment's layout in step with navigation state. The first state updates the
 * layout only while navigating. Each later change goes to the fragment's presenter first; the
 * layout is then updated only if the route changed or both the old and new states are active.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.NavigationStateObserver;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Updates the guided navigation layout when the navigation state changes.
 */
final class NavigationStateListener implements NavigationStateObserver {
  private final GuidedNavFragment navigator;

  NavigationStateListener(GuidedNavFragment navigator) {
    this.navigator = navigator;
  }

  @Override
  public final void onInitialState(NavigationState navigationState) {
    if (navigationState.isNavigating()) {
      navigator.updateLayout(true);
    }
  }

  @Override
  public final void onStateChanged(NavigationState newState, NavigationState oldState) {
    // The thread check runs before the presenter or the layout is touched.
    ThreadType.UI_THREAD.verifyIsCurrentThread(true);
    // The presenter sees every change, including changes that leave the layout as it is.
    navigator.navigationPresenter.onStateChanged(newState, oldState);
    if (GuidedNavFragment.isRouteChanged(newState, oldState)
        || GuidedNavFragment.areBothActive(newState, oldState)) {
      navigator.updateLayout(true);
    }
  }
}
