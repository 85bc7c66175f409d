/*
 * Read-only feature switches and sizes for the map, two of them int values and the rest booleans;
 * a subclass supplies each value, and EnableFeatureConfigSettingsBuilder.build returns one.
 */
package com.google.android.apps.gmm.map.api.camera.settings;

/** Feature switches and sizes the map starts with. */
public abstract class EnableFeatureConfigSettings {
  public abstract boolean isOnlineThickTilesAtZ14Enabled();

  public abstract boolean isZenrinCarNavSensorRestrictionsEnabled();

  public abstract int getStartupDelayMs();

  public abstract boolean isInterpolateStylesOnDemand();

  public abstract int getGlideMemoryCacheSize();

  public abstract boolean isSpotlightPersonalizedSmartmaps();
}
