package com.google.android.apps.gmm.navigation.service.api;

import com.google.android.apps.gmm.car.base.NavigationMode;

/**
 * Starts, stops and reports the running navigation service.
 */
public interface NavigationServiceProvider {

  /** The mode of the navigation running now. */
  NavigationMode getNavigationMode();

  /** Stops navigation. */
  void stop();

  /** Stops navigation; the flag tells whether the user asked for it. */
  void stop(boolean userRequested);

  /** Applies the current mute setting to the running guidance again. */
  void refreshMute();
}
