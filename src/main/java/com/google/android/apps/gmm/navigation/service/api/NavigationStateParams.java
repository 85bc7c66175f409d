package com.google.android.apps.gmm.navigation.service.api;

import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.navigation.ui.freenav2.CalloutUi;

import javax.annotation.Nullable;

/** What a navigation session is started with: the mode and, for it, the route or the free-nav callout. */
public class NavigationStateParams {
  /** Free or guided navigation. */
  @Nullable public NavigationMode navigationMode;

  /** Free navigation's travel mode, implicit destinations and arrival behaviour. */
  @Nullable public CalloutUi calloutUi;

  /** Guided navigation's route. */
  @Nullable public Trip route;

  /** The step of the route that guidance starts at. */
  public int stepIndex;
}
