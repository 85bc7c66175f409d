package com.google.android.apps.gmm.base.placedata;

import android.content.Intent;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;

/**
 * An action that can be taken on a place.
 */
public interface PlaceActions {

  /**
   * Returns an intent associated to the action. May return null.
   */
  @f.a.a_2
  Intent getIntent();

  /**
   * Returns the request code for this particular action, or null.
   */
  @f.a.a_2
  Integer getRequestCode();

  /**
   * Unlike the intent, request code and logging params, this carries no nullable annotation.
   */
  Waypoint getLabelStyle();

  boolean isVisible();

  /**
   * Returns the Ue3 logging params for this particular action.
   */
  @f.a.a_2
  Ue3LoggingParams getUe3Params();
}
