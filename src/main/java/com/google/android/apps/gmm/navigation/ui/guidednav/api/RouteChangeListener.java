package com.google.android.apps.gmm.navigation.ui.guidednav.api;

import com.google.android.apps.gmm.navigation.ui.common.api.NavigationLifecycleListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;

/**
 * Listener for changes of the navigation state.
 */
public interface RouteChangeListener extends NavigationLifecycleListener {
  /**
   * Called when the navigation state changes.
   * @param oldState the first state.
   * @param newState the second state, may be absent.
   */
  void onRouteChanged(NavigationState oldState, @f.a.a_2 NavigationState newState);
}
