/*
 * Read-only settings for how map labels and annotations are placed, shown and logged; a subclass
 * supplies every value, and LabelConfigSettingsBuilder.getPosition returns one.
 */
package com.google.android.apps.gmm.map.api.camera.settings;

import java.util.List;

/** How map labels and their annotations are placed, shown and logged. */
public abstract class LabelConfigSettings {
  public abstract boolean isInheritOrganicRank();

  public abstract boolean isDisableAllAnnotations();

  /**
   * The ids come back boxed, one Integer per list element, so callers unbox them to compare as
   * ints.
   */
  public abstract List<Integer> getAnnotationExperimentIds();

  public abstract boolean isSpotlightSecondaryLabelEnabled();

  public abstract int getReservedLabelBoundingBoxPixelSize();

  public abstract boolean isDisableSecondaryLabelClickability();

  public abstract String getIconBaseUrl();

  public abstract boolean isUseAnnotationsV1Logging();
}
