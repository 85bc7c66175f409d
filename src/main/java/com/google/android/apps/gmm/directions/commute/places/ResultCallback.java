/*
 * Receives a finished CommutePlacesResult, as called by CommutePlacesManager.deliverResult.
 */
package com.google.android.apps.gmm.directions.commute.places;

public interface ResultCallback {
  public void onResult(CommutePlacesResult commutePlacesResult);
}
