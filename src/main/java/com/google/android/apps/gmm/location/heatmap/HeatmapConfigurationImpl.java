/*
 * Immutable value object behind HeatmapConfiguration, built by HeatmapConfigurationBuilderImpl. It
 * gives value semantics: toString lists every field, equals compares field by field, and hashCode
 * combines them. equals accepts any HeatmapConfiguration and reads the other side through its
 * getters, so another implementation holding the same values compares equal.
 */
package com.google.android.apps.gmm.location.heatmap;

import com.google.maps.l.a_2;

final class HeatmapConfigurationImpl extends HeatmapConfiguration {
  private final double temperatureHalflifeHours;
  private final int zoom;
  private final long timestampGranularitySeconds;
  private final long maxRegionSizeSqKm;
  private final int maxRecordsToCompute;
  private final int maxRecordAgeDays;
  private final int maxNumRegionsToCompute;
  /**
   * Non-null when built through HeatmapConfigurationBuilderImpl, since setMapProjection rejects
   * null. equals and hashCode dereference it.
   */
  private final a_2 mapProjection;

  HeatmapConfigurationImpl(
      double temperatureHalflifeHours,
      int zoom,
      long timestampGranularitySeconds,
      long maxRegionSizeSqKm,
      int maxRecordsToCompute,
      int maxRecordAgeDays,
      int maxNumRegionsToCompute,
      a_2 mapProjection) {
    this.temperatureHalflifeHours = temperatureHalflifeHours;
    this.zoom = zoom;
    this.timestampGranularitySeconds = timestampGranularitySeconds;
    this.maxRegionSizeSqKm = maxRegionSizeSqKm;
    this.maxRecordsToCompute = maxRecordsToCompute;
    this.maxRecordAgeDays = maxRecordAgeDays;
    this.maxNumRegionsToCompute = maxNumRegionsToCompute;
    this.mapProjection = mapProjection;
  }

  @Override
  public final double getTemperatureHalflifeHours() {
    return temperatureHalflifeHours;
  }

  @Override
  public final int getZoom() {
    return zoom;
  }

  @Override
  public final long getTimestampGranularitySeconds() {
    return timestampGranularitySeconds;
  }

  @Override
  public final long getMaxRegionSizeSqKm() {
    return maxRegionSizeSqKm;
  }

  @Override
  public final int getMaxRecordsToCompute() {
    return maxRecordsToCompute;
  }

  @Override
  public final int getMaxRecordAgeDays() {
    return maxRecordAgeDays;
  }

  @Override
  public final int getMaxNumRegionsToCompute() {
    return maxNumRegionsToCompute;
  }

  @Override
  public final a_2 getMapProjection() {
    return mapProjection;
  }

  @Override
  public final String toString() {
    double halflife = this.temperatureHalflifeHours;
    int zoomLevel = this.zoom;
    long granularity = this.timestampGranularitySeconds;
    long maxRegionSize = this.maxRegionSizeSqKm;
    int maxRecords = this.maxRecordsToCompute;
    int maxAge = this.maxRecordAgeDays;
    int maxRegions = this.maxNumRegionsToCompute;
    String projection = String.valueOf(this.mapProjection);
    // The capacity is only a size hint; StringBuilder grows if the numbers need more room.
    return new StringBuilder(294 + String.valueOf(projection).length())
        .append("HeatmapConfiguration{temperatureHalflifeHours=")
        .append(halflife)
        .append(", zoom=")
        .append(zoomLevel)
        .append(", timestampGranularitySeconds=")
        .append(granularity)
        .append(", maxRegionSizeSqKm=")
        .append(maxRegionSize)
        .append(", maxRecordsToCompute=")
        .append(maxRecords)
        .append(", maxRecordAgeDays=")
        .append(maxAge)
        .append(", maxNumRegionsToCompute=")
        .append(maxRegions)
        .append(", mapProjection=")
        .append(projection)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object object) {
    boolean equals;
    if (object == this) {
      equals = true;
    } else if (object instanceof HeatmapConfiguration) {
      HeatmapConfiguration heatmapConfiguration = (HeatmapConfiguration) object;
      // Doubles are compared by their bit patterns, so NaN equals NaN and 0.0 differs from -0.0.
      // This matches Double.equals and keeps equals consistent with hashCode.
      equals = Double.doubleToLongBits(this.temperatureHalflifeHours)
              == Double.doubleToLongBits(heatmapConfiguration.getTemperatureHalflifeHours())
          && this.zoom == heatmapConfiguration.getZoom()
          && this.timestampGranularitySeconds
              == heatmapConfiguration.getTimestampGranularitySeconds()
          && this.maxRegionSizeSqKm == heatmapConfiguration.getMaxRegionSizeSqKm()
          && this.maxRecordsToCompute == heatmapConfiguration.getMaxRecordsToCompute()
          && this.maxRecordAgeDays == heatmapConfiguration.getMaxRecordAgeDays()
          && this.maxNumRegionsToCompute == heatmapConfiguration.getMaxNumRegionsToCompute()
          && this.mapProjection.equals(heatmapConfiguration.getMapProjection());
    } else {
      equals = false;
    }
    return equals;
  }

  @Override
  public final int hashCode() {
    // The 64-bit double bits are folded to an int by XORing the high and low halves, the same
    // result as Double.hashCode. The two long fields below are folded the same way.
    int hashCode = (int)
        ((Double.doubleToLongBits(this.temperatureHalflifeHours) >>> 32)
            ^ Double.doubleToLongBits(this.temperatureHalflifeHours));
    int zoomHash = this.zoom;
    int timestampHash =
        (int) (this.timestampGranularitySeconds ^ (this.timestampGranularitySeconds >>> 32));
    int regionSizeHash = (int) (this.maxRegionSizeSqKm ^ (this.maxRegionSizeSqKm >>> 32));
    // Each step multiplies by 1000003 and XORs in the next field, so swapping field values changes
    // the hash. Every field compared in equals takes part here.
    return (((((((hashCode ^ 1000003) * 1000003 ^ zoomHash)
                                * 1000003 ^ timestampHash)
                            * 1000003 ^ regionSizeHash)
                        * 1000003 ^ this.maxRecordsToCompute)
                    * 1000003 ^ this.maxRecordAgeDays)
                * 1000003 ^ this.maxNumRegionsToCompute)
        * 1000003
        ^ this.mapProjection.hashCode();
  }
}
