/*
 * Classifies stored regions by their priority number read as a RegionState, with unknown numbers
 * treated as EMPTY. needsRefresh holds for COMPLETE or FAILED_USABLE regions, and for UPDATING or
 * UPDATING_FAILED ones only while the error flag is clear. isExpired applies to COMPLETE,
 * FAILED_USABLE and FAILED_PARTIAL regions and compares the last update time with the given time
 * plus MAX_AGE_MILLIS.
 */
package com.google.android.apps.gmm.offline.region;

import com.google.maps.gmm.proto3.OfflineRegionStatus;
import com.google.maps.gmm.proto3.RegionState;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/** Static utilities for analyzing the state of a Region as stored on disk. */
public final class RegionStates {
  /**
   * Five days, which is 432,000,000 milliseconds.
   */
  private static final long MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(5);

  @Inject
  public RegionStates() {
  }

  public static boolean needsRefresh(OfflineRegionStatus region) {
    return (RegionState.forNumber(region.getPriority()) != null ? RegionState.forNumber(region.getPriority()) : RegionState.EMPTY) == RegionState.COMPLETE
        || (RegionState.forNumber(region.getPriority()) != null ? RegionState.forNumber(region.getPriority()) : RegionState.EMPTY) == RegionState.FAILED_USABLE
        || (!region.getHasError()
            && ((RegionState.forNumber(region.getPriority()) != null ? RegionState.forNumber(region.getPriority()) : RegionState.EMPTY) == RegionState.UPDATING
                || (RegionState.forNumber(region.getPriority()) != null ? RegionState.forNumber(region.getPriority()) : RegionState.EMPTY) == RegionState.UPDATING_FAILED));
  }

  /**
   * Example: for a COMPLETE region updated at 0 and a timeMillis of 1,000, the check is 0 <
   * 432,001,000, so it returns true.
   */
  public static boolean isExpired(OfflineRegionStatus region, long timeMillis) {
    return ((RegionState.forNumber(region.getPriority()) != null ? RegionState.forNumber(region.getPriority()) : RegionState.EMPTY) == RegionState.COMPLETE
        || (RegionState.forNumber(region.getPriority()) != null ? RegionState.forNumber(region.getPriority()) : RegionState.EMPTY) == RegionState.FAILED_USABLE
        || (RegionState.forNumber(region.getPriority()) != null ? RegionState.forNumber(region.getPriority()) : RegionState.EMPTY) == RegionState.FAILED_PARTIAL)
        && region.getLastUpdateMillis() < timeMillis + MAX_AGE_MILLIS;
  }
}
