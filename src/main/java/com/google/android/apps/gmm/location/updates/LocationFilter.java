/*
 * Takes a LocationFix, possibly marked @f.a.a_2, and returns a filtered fix in its place.
 */
package com.google.android.apps.gmm.location.updates;

import com.google.android.apps.gmm.map.location.probability.LocationFix;

public interface LocationFilter {
  @f.a.a_2
  public abstract LocationFix filterLocation(@f.a.a_2 LocationFix locationFix);
}
