package com.google.android.apps.gmm.util.metrics;

/** Place lists stats. */
public final class PlaceListsStats {

  /** Number of times a built-in list was fetched from a full scan. */
  public static final StringLogEvent placeListsBuiltInListFetchedFromFullScanCount =
      new StringLogEvent(
          "PlaceListsBuiltInListFetchedFromFullScanCount", MetricCategory.PLACE_LISTS);
}
