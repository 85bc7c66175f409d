/*
 * Accumulates six feature settings, four flags and two ints, in boxed fields that stay null until
 * their setter runs. build then checks that all six were set and copies them into a final-field
 * EnableFeatureConfigSettingsImpl. Setters chain by returning this, and calling one twice keeps
 * the later value. The builder can build repeatedly, and each call produces a new object.
 */
package com.google.android.apps.gmm.map.api.camera.settings;

final class EnableFeatureConfigSettingsBuilderImpl extends EnableFeatureConfigSettingsBuilder {
  /**
   * Boxed types let null stand for "unset", so a 0 or false passed to a setter still counts as
   * provided.
   */
  private Integer glideMemoryCacheSize;
  private Boolean interpolateStylesOnDemand;
  private Boolean onlineThickTilesAtZ14Enabled;
  private Boolean spotlightPersonalizedSmartmaps;
  private Integer startupDelayMs;
  private Boolean zenrinCarNavSensorRestrictionsEnabled;

  @Override
  public final EnableFeatureConfigSettingsBuilder setOnlineThickTilesAtZ14Enabled(boolean enabled) {
    onlineThickTilesAtZ14Enabled = enabled;
    return this;
  }

  @Override
  public final EnableFeatureConfigSettingsBuilder setZenrinCarNavSensorRestrictionsEnabled(
      boolean enabled) {
    zenrinCarNavSensorRestrictionsEnabled = enabled;
    return this;
  }

  @Override
  public final EnableFeatureConfigSettingsBuilder setStartupDelayMs(int startupDelayMs) {
    this.startupDelayMs = startupDelayMs;
    return this;
  }

  @Override
  public final EnableFeatureConfigSettingsBuilder setInterpolateStylesOnDemand(boolean enabled) {
    interpolateStylesOnDemand = enabled;
    return this;
  }

  @Override
  public final EnableFeatureConfigSettingsBuilder setGlideMemoryCacheSize(int glideMemoryCacheSize) {
    this.glideMemoryCacheSize = glideMemoryCacheSize;
    return this;
  }

  @Override
  public final EnableFeatureConfigSettingsBuilder setSpotlightPersonalizedSmartmaps(boolean enabled) {
    spotlightPersonalizedSmartmaps = enabled;
    return this;
  }

  @Override
  public final EnableFeatureConfigSettings build() {
    // Names are appended in field-check order, each with a leading space, so leaving only the two
    // ints unset yields "Missing required properties: startupDelayMs glideMemoryCacheSize".
    String missing = "";
    if (onlineThickTilesAtZ14Enabled == null) {
      missing = missing + " onlineThickTilesAtZ14Enabled";
    }
    if (zenrinCarNavSensorRestrictionsEnabled == null) {
      missing = missing + " zenrinCarNavSensorRestrictionsEnabled";
    }
    if (startupDelayMs == null) {
      missing = missing + " startupDelayMs";
    }
    if (interpolateStylesOnDemand == null) {
      missing = missing + " interpolateStylesOnDemand";
    }
    if (glideMemoryCacheSize == null) {
      missing = missing + " glideMemoryCacheSize";
    }
    if (spotlightPersonalizedSmartmaps == null) {
      missing = missing + " spotlightPersonalizedSmartmaps";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Argument order must follow the constructor's parameter list; the four booleans and two ints
    // are interchangeable within their types, so swapping two of them would still compile.
    return new EnableFeatureConfigSettingsImpl(
        onlineThickTilesAtZ14Enabled,
        zenrinCarNavSensorRestrictionsEnabled,
        startupDelayMs,
        interpolateStylesOnDemand,
        glideMemoryCacheSize,
        spotlightPersonalizedSmartmaps);
  }
}
