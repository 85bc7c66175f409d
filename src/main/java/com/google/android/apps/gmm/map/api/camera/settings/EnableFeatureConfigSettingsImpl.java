/*
 * Holds a final snapshot of the six feature settings produced by
 * EnableFeatureConfigSettingsBuilderImpl.build and exposes each one through a getter. equals
 * compares against any EnableFeatureConfigSettings through its getters. hashCode mixes the same
 * six fields, so equal objects hash alike.
 */
package com.google.android.apps.gmm.map.api.camera.settings;

final class EnableFeatureConfigSettingsImpl extends EnableFeatureConfigSettings {
  private final boolean onlineThickTilesAtZ14Enabled;
  private final boolean zenrinCarNavSensorRestrictionsEnabled;
  private final int startupDelayMs;
  private final boolean interpolateStylesOnDemand;
  private final int glideMemoryCacheSize;
  private final boolean spotlightPersonalizedSmartmaps;

  /**
   * Values are stored as given with no range check, so a negative delay or cache size is kept
   * unchanged.
   */
  EnableFeatureConfigSettingsImpl(
      boolean onlineThickTilesAtZ14Enabled,
      boolean zenrinCarNavSensorRestrictionsEnabled,
      int startupDelayMs,
      boolean interpolateStylesOnDemand,
      int glideMemoryCacheSize,
      boolean spotlightPersonalizedSmartmaps) {
    this.onlineThickTilesAtZ14Enabled = onlineThickTilesAtZ14Enabled;
    this.zenrinCarNavSensorRestrictionsEnabled = zenrinCarNavSensorRestrictionsEnabled;
    this.startupDelayMs = startupDelayMs;
    this.interpolateStylesOnDemand = interpolateStylesOnDemand;
    this.glideMemoryCacheSize = glideMemoryCacheSize;
    this.spotlightPersonalizedSmartmaps = spotlightPersonalizedSmartmaps;
  }

  @Override
  public final boolean isOnlineThickTilesAtZ14Enabled() {
    return onlineThickTilesAtZ14Enabled;
  }

  @Override
  public final boolean isZenrinCarNavSensorRestrictionsEnabled() {
    return zenrinCarNavSensorRestrictionsEnabled;
  }

  @Override
  public final int getStartupDelayMs() {
    return startupDelayMs;
  }

  @Override
  public final boolean isInterpolateStylesOnDemand() {
    return interpolateStylesOnDemand;
  }

  @Override
  public final int getGlideMemoryCacheSize() {
    return glideMemoryCacheSize;
  }

  @Override
  public final boolean isSpotlightPersonalizedSmartmaps() {
    return spotlightPersonalizedSmartmaps;
  }

  @Override
  public final String toString() {
    // Lists every field in declaration order, for example ending with ",
    // spotlightPersonalizedSmartmaps=false}".
    return "EnableFeatureConfigSettings{onlineThickTilesAtZ14Enabled=" + onlineThickTilesAtZ14Enabled
        + ", zenrinCarNavSensorRestrictionsEnabled=" + zenrinCarNavSensorRestrictionsEnabled
        + ", startupDelayMs=" + startupDelayMs
        + ", interpolateStylesOnDemand=" + interpolateStylesOnDemand
        + ", glideMemoryCacheSize=" + glideMemoryCacheSize
        + ", spotlightPersonalizedSmartmaps=" + spotlightPersonalizedSmartmaps + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EnableFeatureConfigSettings) {
      EnableFeatureConfigSettings that = (EnableFeatureConfigSettings) o;
      // Plain == is exact here because every field is a primitive boolean or int; if o does not
      // implement EnableFeatureConfigSettings, the result is false.
      return onlineThickTilesAtZ14Enabled == that.isOnlineThickTilesAtZ14Enabled()
          && zenrinCarNavSensorRestrictionsEnabled == that.isZenrinCarNavSensorRestrictionsEnabled()
          && startupDelayMs == that.getStartupDelayMs()
          && interpolateStylesOnDemand == that.isInterpolateStylesOnDemand()
          && glideMemoryCacheSize == that.getGlideMemoryCacheSize()
          && spotlightPersonalizedSmartmaps == that.isSpotlightPersonalizedSmartmaps();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the value: booleans
    // map to 1231 or 1237 and ints are used directly. For example, a startupDelayMs of 0 leaves h
    // unchanged at its XOR step, and overflow simply wraps. Field order matters, since reordering
    // the steps changes the result.
    int h = 1;
    h *= 1000003;
    h ^= onlineThickTilesAtZ14Enabled ? 1231 : 1237;
    h *= 1000003;
    h ^= zenrinCarNavSensorRestrictionsEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= startupDelayMs;
    h *= 1000003;
    h ^= interpolateStylesOnDemand ? 1231 : 1237;
    h *= 1000003;
    h ^= glideMemoryCacheSize;
    h *= 1000003;
    h ^= spotlightPersonalizedSmartmaps ? 1231 : 1237;
    return h;
  }
}
