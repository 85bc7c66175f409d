package com.google.android.apps.gmm.directions.api;

/**
 * What starts directions: either plain {@link DirectionsOptions} or {@link DirectionsRequests}.
 * accept hands the spec to the matching overload of a visitor.
 */
public interface DirectionsSpec {
  boolean getShowShareTripDialog();

  /** Whether the new directions replace the topmost directions screen. */
  boolean isTransitOnly();

  /** Whether the new directions swap with the current screen. */
  boolean isFerry();

  DirectionsMode getRoutingPreference();

  @f.a.a_2
  DirectionsRequestBuilder2 getBoardingStation();

  <T> T accept(DirectionsVisitor<T> directionsVisitor);
}
