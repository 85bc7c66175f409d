/*
 * Hands back the CommuteTrip stored in a RequestWrapper's model field; any other input type fails
 * the cast with ClassCastException.
 */
package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.android.apps.gmm.directions.commute.schedule.CommuteTrip;
import com.google.common.a.ao;

public final class ExtractRouteData implements ao {
  public static final ao INSTANCE = new ExtractRouteData();

  private ExtractRouteData() {}

  @Override
  public Object a(Object o) {
    // A null input passes this cast and then throws NullPointerException on the field read.
    RequestWrapper requestWrapper = (RequestWrapper) o;
    CommuteTrip model = requestWrapper.model;

    return model;
  }
}
