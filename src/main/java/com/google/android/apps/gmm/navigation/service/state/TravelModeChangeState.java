/*
 * Carries a suggested travel mode as a SUGGEST_TRAVEL_MODE_CHANGE event that neither interrupts
 * nor may be deferred. Urgency, expiry and dismissal use BaseNavigationEvent's defaults, so its
 * expiry is Long.MAX_VALUE.
 */
package com.google.android.apps.gmm.navigation.service.state;

import com.google.maps.routing.model.travel.TravelMode;

/**
 * The state at which a travel mode change has been suggested.
 */
public final class TravelModeChangeState extends BaseNavigationEvent {
  public final TravelMode travelMode;

  public TravelModeChangeState(TravelMode travelMode) {
    this.travelMode = travelMode;
  }

  @Override
  public final NavigationEventType getType() {
    return NavigationEventType.SUGGEST_TRAVEL_MODE_CHANGE;
  }

  @Override
  public final boolean isInterruptive() {
    return false;
  }

  @Override
  public final boolean isDeferrable() {
    return false;
  }
}
