/*
 * Abstract point exposing latitude and longitude as doubles plus an integer level.
 */
package com.google.android.apps.gmm.routematch;

public abstract class SnaptileCoords {

  public abstract double getLatitude();

  public abstract double getLongitude();

  public abstract int getLevel();

}
