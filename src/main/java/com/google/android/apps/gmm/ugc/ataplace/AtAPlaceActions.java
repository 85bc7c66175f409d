/*
 * Defines the intent action strings for AtAPlaceService, each formed by appending an ACTION_
 * suffix to the service's canonical class name, and holds the injected Application.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import android.app.Application;

/** Provides access to the {@linkplain AtAPlaceService service's} actions. */
public final class AtAPlaceActions {

  /**
   * String.valueOf keeps concat from failing on a null canonical name; for this top-level class
   * the result is the canonical name followed by .ACTION_NEARBY_ALERT, and the other constants
   * follow the same pattern.
   */
  public static final String nearbyAlertAction =
      String.valueOf(AtAPlaceService.class.getCanonicalName()).concat(".ACTION_NEARBY_ALERT");

  public static final String placeUpdateAction =
      String.valueOf(AtAPlaceService.class.getCanonicalName()).concat(".ACTION_PLACE_UPDATE");

  public static final String reregisterGeofencesAlarmAction =
      String.valueOf(AtAPlaceService.class.getCanonicalName())
          .concat(".ACTION_REREGISTER_GEOFENCES_ALARM");

  public static final String alarmAction =
      String.valueOf(AtAPlaceService.class.getCanonicalName()).concat(".ACTION_ALARM");

  public static final String setupAtAPlaceAction =
      String.valueOf(AtAPlaceService.class.getCanonicalName()).concat(".ACTION_SETUP_AT_A_PLACE");

  public static final String updateAction =
      String.valueOf(AtAPlaceService.class.getCanonicalName()).concat(".ACTION_UPDATE");

  /**
   * The application.
   */
  public final Application application;

  @f.b.a_2
  public AtAPlaceActions(Application application) {
    this.application = application;
  }
}
