package com.google.android.apps.gmm.util.metrics;

/**
 * Parking-related stats.
 */
public final class ParkingStats {

  /**
   * Number of parked locations that were or were not resolved to an address.
   */
  public static final IntLogEvent parkingReverseGeocodingCount =
      new IntLogEvent("ParkingReverseGeocodingCount", MetricCategory.PARKING);

  /**
   * Whether the parked car saved in our internal storage is ahead of the one synced to the server.
   */
  public static final StringLogEvent parkingStorageAheadOfSyncCount =
      new StringLogEvent("ParkingStorageAheadOfSyncCount", MetricCategory.PARKING);
}
