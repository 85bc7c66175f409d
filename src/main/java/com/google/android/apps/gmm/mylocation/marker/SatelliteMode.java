/*
 * Second key of ConeIconProvider's icon tables, chosen from its satellite flag.
 */
package com.google.android.apps.gmm.mylocation.marker;

public enum SatelliteMode {

  NONE,
  SATELLITE
}
