/*
 * Collects the feature values through setters and hands them to build, which returns an
 * EnableFeatureConfigSettings; each setter returns a builder, so calls can be chained in one
 * expression.
 */
package com.google.android.apps.gmm.map.api.camera.settings;

/** Builds an {@link EnableFeatureConfigSettings}. */
public abstract class EnableFeatureConfigSettingsBuilder {
  public abstract EnableFeatureConfigSettingsBuilder setOnlineThickTilesAtZ14Enabled(
      boolean enabled);

  public abstract EnableFeatureConfigSettingsBuilder setZenrinCarNavSensorRestrictionsEnabled(
      boolean enabled);

  public abstract EnableFeatureConfigSettingsBuilder setStartupDelayMs(int startupDelayMs);

  public abstract EnableFeatureConfigSettingsBuilder setInterpolateStylesOnDemand(boolean enabled);

  public abstract EnableFeatureConfigSettingsBuilder setGlideMemoryCacheSize(
      int glideMemoryCacheSize);

  public abstract EnableFeatureConfigSettingsBuilder setSpotlightPersonalizedSmartmaps(
      boolean enabled);

  /**
   * Whether a value left unset fails or takes a default is up to the subclass, since every method
   * here is abstract.
   */
  public abstract EnableFeatureConfigSettings build();
}
