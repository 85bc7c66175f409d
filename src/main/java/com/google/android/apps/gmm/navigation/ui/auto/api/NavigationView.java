package com.google.android.apps.gmm.navigation.ui.auto.api;

import android.os.Bundle;

import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import dagger.Lazy;

/**
 * A navigation view driven through lifecycle calls.
 */
public interface NavigationView {

  /**
   * Called when created, with the saved state if there is one.
   */
  void onCreate(@f.a.a_2 Bundle savedInstanceState);

  /**
   * Starts navigation.
   */
  void start();

  /**
   * Stops navigation.
   */
  void stop();

  /**
   * Saves the instance state into the given bundle.
   */
  void onSaveInstanceState(Bundle outState);

  /**
   * Requests navigation to resume.
   */
  void resume();

  /**
   * Pauses navigation.
   */
  void pause();

  /**
   * Destroys the view.
   */
  void destroy();

  /**
   * Sets the directions.
   */
  void showDirections(DirectionsOptions directions);

  /**
   * Shows a leg by index within a trip.
   */
  void startNavigation(Trip selectedTrip, int i);

  /**
   * Initializes an instance.
   */
  void initialize(Lazy<NavigationUiController> lazyFreeNavUiController, RouteSummary routeSummary);
}
