/*
 * Receives the navigation target once CarNavigationState finds it consistent with the session
 * mode.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;

/** Listens for changes in guidance/freenav. */
public interface NavigationStateListener {
  void onNavigationStateChanged(NavigationTarget target);
}
