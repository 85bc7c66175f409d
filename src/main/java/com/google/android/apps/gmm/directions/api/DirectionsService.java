package com.google.android.apps.gmm.directions.api;

/** Hands the hosting page's directions API to the views and listeners that find it. */
public interface DirectionsService {
  DirectionsApi getDirectionsApi();
}
