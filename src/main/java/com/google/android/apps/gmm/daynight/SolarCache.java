package com.google.android.apps.gmm.daynight;

import android.location.Location;

/** Cache used by {@link SunBasedNightDetector}. */
public final class SolarCache {

  /** Length of a day in milliseconds. */
  private static final float DAY_LENGTH = 86400000;

  /** Reference epoch, Jan 1, 2000 12:00 UTC. */
  private static final long EPOCH_JAN_1_2000 = 946728000000L;

  /** Sine of the Earth's axial tilt. */
  public static final float OBLIQUITY_SINE = (float) Math.sin(0.409280002117157);

  /** Sine of the twilight altitude, 3 degrees below the horizon. */
  public final float twilightSine;
  /**
   * Null until the first computation, which makes the cache check fail on the first call.
   */
  public Location location;
  public long cachedTime;
  public int cachedResult;

  /**
   * Default constructor.
   */
  public SolarCache() {
    // Minus 3 degrees in radians: -3 × π / 180 ≈ -0.05236, sine ≈ -0.0523.
    twilightSine = (float) Math.sin(-0.05235987901687622);
  }

  /**
   * Determines whether the sun is above the twilight altitude at the given time and location,
   * using a simplified model of the sun's path. Times before the epoch and coordinates out of
   * range count as day.
   *
   * @param timeMs Unix timestamp in milliseconds
   * @param location the location we are trying to compute the time for
   * @return one of {@link SunState#DAY} or {@link SunState#NIGHT}.
   */
  int getSunState(long timeMs, Location location) {
    // Reuse the cached value for two minutes as long as the location barely moved.
    if (Math.abs(timeMs - cachedTime) < 120 * 1000 && this.location != null
        && Math.abs(location.getLatitude() - this.location.getLatitude()) < 0.1
        && Math.abs(location.getLongitude() - this.location.getLongitude()) < 0.1) {
      // A hit needs both times within 120,000 ms in either direction and both coordinates within
      // 0.1 degree of the last computed location.
      return cachedResult;
    }

    // Update our cache variables.
    this.location = location;
    // Written before the range check, so out-of-range results are cached as well.
    this.cachedTime = timeMs;

    double latitude = location.getLatitude();
    // Degrees to radians, e.g. 90° → π/2. The check below accepts latitudes strictly between ±180°
    // and longitudes within ±360°.
    float lng = (float) location.getLongitude() * (float) Math.PI * 2 / 360;
    double lat = (float) latitude * (float) Math.PI * 2 / 360;
    if (lat <= -Math.PI || lat >= Math.PI
        || lng < -(float) Math.PI * 2 || lng > (float) Math.PI * 2
        || timeMs < EPOCH_JAN_1_2000) {
      // Coordinate out of range or time before the epoch.
      cachedResult = SunState.DAY;
      return cachedResult;
    }

    // One day after the epoch, 86,400,000 ms → 1.0. A float between 8,192 and 16,384 days steps by
    // about 84 seconds.
    float daysSinceEpoch = (timeMs - EPOCH_JAN_1_2000) / DAY_LENGTH;

    // Mean anomaly of the sun.
    float meanAnomaly = (float) Math.PI * 2 * daysSinceEpoch / 365.25638f + 6.24006f;
    // Mean anomaly plus the first terms of the equation of the center.
    float trueAnomaly = meanAnomaly + 0.0334196f * (float) Math.sin(meanAnomaly)
        + 0.000349066f * (float) Math.sin(2 * meanAnomaly);
    // Ecliptic longitude of the sun.
    float lambdaSun = trueAnomaly + 5.236e-06f * (float) Math.sin(3 * meanAnomaly)
        + 1.7966f + (float) Math.PI;

    // Solar declination.
    double asun = (float) Math.asin(OBLIQUITY_SINE * Math.sin(lambdaSun));

    // Cosine of the hour angle at which the sun crosses the twilight altitude.
    float cosHTwilight = (twilightSine - (float) (Math.sin(lat) * Math.sin(asun)))
        / (float) (Math.cos(lat) * Math.cos(asun));
    // Outside [-1, 1] the sun never crosses the twilight altitude that day.
    if (cosHTwilight >= 1) {
      // The sun stays below the twilight altitude all day.
      cachedResult = SunState.NIGHT;
      return cachedResult;
    } else if (cosHTwilight <= -1) {
      // The sun stays above the twilight altitude all day.
      cachedResult = SunState.DAY;
      return cachedResult;
    }

    // Half the arc above twilight, in radians. Divided by 2π it gives days, e.g. h = π/2 → ±0.25
    // day, 12 hours in all.
    float h = (float) Math.acos(cosHTwilight);

    // Time relative to the local solar noon, in days.
    float j = daysSinceEpoch - (-lng / ((float) Math.PI * 2)
        + 0.0009f
        + 0.0053f * (float) Math.sin(meanAnomaly)
        + -0.0069f * (float) Math.sin(2 * lambdaSun));
    // Folds j into [-0.5, 0.5] days from the nearest solar noon.
    j = j - Math.round(j);

    // Both bounds are inclusive, so the exact crossing counts as day.
    if (j >= -h / ((float) Math.PI * 2) && j <= h / ((float) Math.PI * 2)) {
      cachedResult = SunState.DAY;
      return cachedResult; // sun is up.
    } else {
      cachedResult = SunState.NIGHT;
      return cachedResult; // sun is down.
    }
  }
}
