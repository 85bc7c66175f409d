/*
 * Holds one location fix in a public field that may be null.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.map.location.probability.LocationFix;

/**
 * Holds an optional location fix.
 */
public final class LastLocation implements LocationEventMarker {
  @f.a.a_2
  public LocationFix location;
}
