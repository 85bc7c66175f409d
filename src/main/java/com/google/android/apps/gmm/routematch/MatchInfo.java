package com.google.android.apps.gmm.routematch;

/**
 * Where a route meets a matched segment: the route's step index as the level, the fraction along
 * that step as the latitude and the distance along the route as the longitude.
 */
public final class MatchInfo extends SnaptileCoords {
  private final int level;
  private final double latitude;
  private final double longitude;

  public MatchInfo(int level, double latitude, double longitude) {
    this.level = level;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public double getLatitude() {
    return latitude;
  }

  @Override
  public double getLongitude() {
    return longitude;
  }

  @Override
  public int getLevel() {
    return level;
  }

  @Override
  public String toString() {
    return "MatchInfo[" + level + ", " + latitude + ", " + longitude + "]";
  }
}
