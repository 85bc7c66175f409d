/*
 * StationInfo and TransitLine both build departures with ALWAYS_RELEVANT.
 */
package com.google.android.apps.gmm.directions.station.departures;

public enum RelevancyMode {
  ALWAYS_RELEVANT,
  NOT_RELEVANT,
  RELEVANCY_FROM_ANCHOR_TIME,
  RELEVANCY_FROM_CLOCK_TIME
}
