/*
 * Declares the tuning values read by the heatmap code: decay half-life, grid zoom, timestamp
 * rounding, region and record limits and map projection. defaultBuilder gives a preset where every
 * value is filled in.
 */
package com.google.android.apps.gmm.location.heatmap;

import com.google.maps.l.a_2;
import com.google.maps.l.b_2;

import java.util.concurrent.TimeUnit;

public abstract class HeatmapConfiguration {

  private static final a_2 DEFAULT_MAP_PROJECTION = new b_2();

  /**
   * Twelve hours in seconds, which is 43200; UpdateCallback rounds saved timestamps to multiples
   * of this value through TileGrid.
   */
  private static final long DEFAULT_TIMESTAMP_GRANULARITY_SECONDS =
      TimeUnit.HOURS.toSeconds(12);


  /**
   * Every required property is set here, so build() on the result succeeds unless a caller changes
   * it. Callers can override any value before building. The region limit is 343 * 343 = 117649
   * square km.
   */
  public static HeatmapConfigurationBuilder defaultBuilder() {
    return new HeatmapConfigurationBuilderImpl()
        .setTemperatureHalflifeHours(48.0)
        .setZoom(12)
        .setTimestampGranularitySeconds(DEFAULT_TIMESTAMP_GRANULARITY_SECONDS)
        .setMaxRegionSizeSqKm(343 * 343)
        .setMaxRecordsToCompute(1000)
        .setMaxRecordAgeDays(30)
        .setMaxNumRegionsToCompute(5)
        .setMapProjection(DEFAULT_MAP_PROJECTION);
  }

  public abstract double getTemperatureHalflifeHours();

  public abstract int getZoom();

  public abstract long getTimestampGranularitySeconds();

  public abstract long getMaxRegionSizeSqKm();

  public abstract int getMaxRecordsToCompute();

  public abstract int getMaxRecordAgeDays();

  public abstract int getMaxNumRegionsToCompute();

  public abstract a_2 getMapProjection();
}
