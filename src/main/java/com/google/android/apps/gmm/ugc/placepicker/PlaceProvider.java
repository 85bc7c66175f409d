package com.google.android.apps.gmm.ugc.placepicker;

/**
 * Provides a place.
 */
public abstract class PlaceProvider {

  /**
   * Implementations decide which single place is returned.
   */
  public abstract PickedPlace getPlace();
}
