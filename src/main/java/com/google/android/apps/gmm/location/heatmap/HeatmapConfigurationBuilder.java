/*
 * Fluent builder contract for HeatmapConfiguration. Each setter returns the builder so calls can
 * be chained, and build produces the configuration object.
 */
package com.google.android.apps.gmm.location.heatmap;

import com.google.maps.l.a_2;

public abstract class HeatmapConfigurationBuilder {
  public abstract HeatmapConfigurationBuilder setTemperatureHalflifeHours(
      double temperatureHalflifeHours);

  public abstract HeatmapConfigurationBuilder setZoom(int zoom);

  public abstract HeatmapConfigurationBuilder setTimestampGranularitySeconds(
      long timestampGranularitySeconds);

  public abstract HeatmapConfigurationBuilder setMaxRegionSizeSqKm(long maxRegionSizeSqKm);

  public abstract HeatmapConfigurationBuilder setMaxRecordsToCompute(int maxRecordsToCompute);

  public abstract HeatmapConfigurationBuilder setMaxRecordAgeDays(int maxRecordAgeDays);

  public abstract HeatmapConfigurationBuilder setMaxNumRegionsToCompute(int maxNumRegionsToCompute);

  public abstract HeatmapConfigurationBuilder setMapProjection(a_2 mapProjection);

  /**
   * In HeatmapConfigurationBuilderImpl, build throws IllegalStateException if any property was
   * never set.
   */
  public abstract HeatmapConfiguration build();
}
