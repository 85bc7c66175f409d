/*
 * Mutable holder that pairs a location fix, which may be null, with a validity flag.
 */
package com.google.android.apps.gmm.navigation.service.routing;

import com.google.android.apps.gmm.map.location.probability.LocationFix;

public final class LocationState {
  @f.a.a_2
  public LocationFix location;
  public boolean valid;
}
