/*
 * Supplies the most recent LocationFix through one getter marked @f.a.a_2.
 */
package com.google.android.apps.gmm.location.updates;

import com.google.android.apps.gmm.map.location.probability.LocationFix;

public interface LastLocationProvider {
  @f.a.a_2
  public abstract LocationFix getLastLocation();
}
