package com.google.android.apps.gmm.mapsactivity.locationhistory.suggest;

import com.google.au.proto.RouteDetails;

/**
 * Simple callback that gets the parsed RouteDetails of a suggestion when it is selected.
 */
interface ResultListener {

  /**
   * Called with a suggestion's RouteDetails once they are resolved.
   */
  public void onResult(RouteDetails details);

}
