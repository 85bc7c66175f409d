/*
 * Sets the label values through setters that each return a builder, so they can be chained;
 * getPosition is the step that returns the finished LabelConfigSettings.
 */
package com.google.android.apps.gmm.map.api.camera.settings;

import java.util.List;

/** Builds a {@link LabelConfigSettings}. */
public abstract class LabelConfigSettingsBuilder {
  public abstract LabelConfigSettingsBuilder setInheritOrganicRank(boolean enabled);

  public abstract LabelConfigSettingsBuilder setDisableAllAnnotations(boolean enabled);

  /**
   * Takes the same List of Integer type that LabelConfigSettings.getAnnotationExperimentIds
   * returns.
   */
  public abstract LabelConfigSettingsBuilder setAnnotationExperimentIds(List<Integer> ids);

  public abstract LabelConfigSettingsBuilder setSpotlightSecondaryLabelEnabled(boolean enabled);

  public abstract LabelConfigSettingsBuilder setReservedLabelBoundingBoxPixelSize(int size);

  public abstract LabelConfigSettingsBuilder setDisableSecondaryLabelClickability(boolean disable);

  public abstract LabelConfigSettingsBuilder setIconBaseUrl(String baseUrl);

  public abstract LabelConfigSettingsBuilder setUseAnnotationsV1Logging(boolean enabled);

  /**
   * Call after the setters; whether a value left unset fails or takes a default is up to the
   * subclass, since every method here is abstract.
   */
  public abstract LabelConfigSettings getPosition();
}
