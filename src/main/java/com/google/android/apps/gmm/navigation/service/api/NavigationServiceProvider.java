package com.google.android.apps.gmm.navigation.service.api;

import com.google.android.apps.gmm.car.base.NavigationMode;

import javax.annotation.Nullable;

/**
 * Starts, stops and reports the running navigation service.
 */
public interface NavigationServiceProvider {

  /** The mode of the navigation running now. */
  NavigationMode getNavigationMode();

  /** Starts the navigation service with the given session parameters. */
  void start(NavigationServiceState state);

  /** The session that runs now, or null when no navigation runs. */
  @Nullable
  NavigationServiceState getNavigationState();

  /** Stops navigation. */
  void stop();

  /** Stops navigation; the flag tells whether the user asked for it. */
  void stop(boolean userRequested);

  /** Applies the current mute setting to the running guidance again. */
  void refreshMute();
}
