/*
 * Keeps each property in a boxed field that stays null until its setter runs, so build can tell an
 * unset value from zero. build gathers the names of all missing properties into one
 * IllegalStateException message. When nothing is missing, it unboxes the values into a
 * HeatmapConfigurationImpl.
 */
package com.google.android.apps.gmm.location.heatmap;

import com.google.maps.l.a_2;

final class HeatmapConfigurationBuilderImpl extends HeatmapConfigurationBuilder {
  /**
   * Boxed types let null mean "never set"; a primitive would default to 0 and pass the check in
   * build.
   */
  private Double temperatureHalflifeHours;
  private Integer zoom;
  private Long timestampGranularitySeconds;
  private Long maxRegionSizeSqKm;
  private Integer maxRecordsToCompute;
  private Integer maxRecordAgeDays;
  private Integer maxNumRegionsToCompute;
  private a_2 mapProjection;

  @Override
  public final HeatmapConfigurationBuilder setTemperatureHalflifeHours(
      double temperatureHalflifeHours) {
    // Calling a setter again replaces the earlier value; the last call wins.
    this.temperatureHalflifeHours = Double.valueOf(temperatureHalflifeHours);
    return this;
  }

  @Override
  public final HeatmapConfigurationBuilder setZoom(int zoom) {
    this.zoom = Integer.valueOf(zoom);
    return this;
  }

  @Override
  public final HeatmapConfigurationBuilder setTimestampGranularitySeconds(
      long timestampGranularitySeconds) {
    this.timestampGranularitySeconds = Long.valueOf(timestampGranularitySeconds);
    return this;
  }

  @Override
  public final HeatmapConfigurationBuilder setMaxRegionSizeSqKm(long maxRegionSizeSqKm) {
    this.maxRegionSizeSqKm = Long.valueOf(maxRegionSizeSqKm);
    return this;
  }

  @Override
  public final HeatmapConfigurationBuilder setMaxRecordsToCompute(int maxRecordsToCompute) {
    this.maxRecordsToCompute = Integer.valueOf(maxRecordsToCompute);
    return this;
  }

  @Override
  public final HeatmapConfigurationBuilder setMaxRecordAgeDays(int maxRecordAgeDays) {
    this.maxRecordAgeDays = Integer.valueOf(maxRecordAgeDays);
    return this;
  }

  @Override
  public final HeatmapConfigurationBuilder setMaxNumRegionsToCompute(int maxNumRegionsToCompute) {
    this.maxNumRegionsToCompute = Integer.valueOf(maxNumRegionsToCompute);
    return this;
  }

  @Override
  public final HeatmapConfigurationBuilder setMapProjection(a_2 mapProjection) {
    // This is the only setter that can receive null, because the others take primitives. Rejecting
    // null here keeps the later equals and hashCode calls on mapProjection from dereferencing
    // null.
    if (mapProjection == null) {
      throw new NullPointerException("Null mapProjection");
    }
    this.mapProjection = mapProjection;
    return this;
  }

  @Override
  public final HeatmapConfiguration build() {
    // Each missing property appends its name with a leading space, e.g. missing zoom and
    // mapProjection give " zoom mapProjection".
    String str = this.temperatureHalflifeHours == null ? " temperatureHalflifeHours" : "";
    if (this.zoom == null) {
      str = String.valueOf(str).concat(" zoom");
    }
    if (this.timestampGranularitySeconds == null) {
      str = String.valueOf(str).concat(" timestampGranularitySeconds");
    }
    if (this.maxRegionSizeSqKm == null) {
      str = String.valueOf(str).concat(" maxRegionSizeSqKm");
    }
    if (this.maxRecordsToCompute == null) {
      str = String.valueOf(str).concat(" maxRecordsToCompute");
    }
    if (this.maxRecordAgeDays == null) {
      str = String.valueOf(str).concat(" maxRecordAgeDays");
    }
    if (this.maxNumRegionsToCompute == null) {
      str = String.valueOf(str).concat(" maxNumRegionsToCompute");
    }
    if (this.mapProjection == null) {
      str = String.valueOf(str).concat(" mapProjection");
    }
    // An empty string means every field was set, so the unboxing calls below cannot throw.
    if (str.isEmpty()) {
      return new HeatmapConfigurationImpl(
          this.temperatureHalflifeHours.doubleValue(),
          this.zoom.intValue(),
          this.timestampGranularitySeconds.longValue(),
          this.maxRegionSizeSqKm.longValue(),
          this.maxRecordsToCompute.intValue(),
          this.maxRecordAgeDays.intValue(),
          this.maxNumRegionsToCompute.intValue(),
          this.mapProjection);
    }
    String properties = String.valueOf(str);
    // Example message: "Missing required properties: zoom mapProjection".
    throw new IllegalStateException(
        properties.length() != 0
            ? "Missing required properties:".concat(properties)
            : new String("Missing required properties:"));
  }
}
