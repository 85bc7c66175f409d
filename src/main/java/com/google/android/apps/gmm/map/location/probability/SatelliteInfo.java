package com.google.android.apps.gmm.map.location.probability;

/** The satellites behind a fix; a negative count means the number is not known. */
public final class SatelliteInfo {
  public int count = -1;
}
