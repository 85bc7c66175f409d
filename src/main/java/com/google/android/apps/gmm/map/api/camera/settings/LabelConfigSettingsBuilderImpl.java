/*
 * Gathers eight label settings, including an experiment-id list and an icon base URL string, into
 * nullable fields. In getPosition it verifies that each one was set before creating a
 * LabelConfigSettingsImpl. The two reference setters reject null immediately, while the flag and
 * size setters box their arguments, so a null field only ever means its setter was never called.
 */
package com.google.android.apps.gmm.map.api.camera.settings;

import java.util.List;

final class LabelConfigSettingsBuilderImpl extends LabelConfigSettingsBuilder {
  /**
   * Boxed or reference types throughout so that null can mark a property the caller has not
   * supplied.
   */
  private List<Integer> annotationExperimentIds;
  private Boolean disableAllAnnotations;
  private Boolean disableSecondaryLabelClickability;
  private String iconBaseUrl;
  private Boolean inheritOrganicRank;
  private Integer reservedLabelBoundingBoxPixelSize;
  private Boolean spotlightSecondaryLabelEnabled;
  private Boolean useAnnotationsV1Logging;

  @Override
  public final LabelConfigSettingsBuilder setInheritOrganicRank(boolean enabled) {
    inheritOrganicRank = enabled;
    return this;
  }

  @Override
  public final LabelConfigSettingsBuilder setDisableAllAnnotations(boolean enabled) {
    disableAllAnnotations = enabled;
    return this;
  }

  @Override
  public final LabelConfigSettingsBuilder setAnnotationExperimentIds(List<Integer> ids) {
    // Rejecting null here keeps the list and URL non-null in the built settings, whose equals and
    // hashCode call methods on both without checking.
    if (ids == null) {
      throw new NullPointerException("Null annotationExperimentIds");
    }
    // The list reference is stored as given and handed unchanged to the built settings.
    annotationExperimentIds = ids;
    return this;
  }

  @Override
  public final LabelConfigSettingsBuilder setSpotlightSecondaryLabelEnabled(boolean enabled) {
    spotlightSecondaryLabelEnabled = enabled;
    return this;
  }

  @Override
  public final LabelConfigSettingsBuilder setReservedLabelBoundingBoxPixelSize(int size) {
    reservedLabelBoundingBoxPixelSize = size;
    return this;
  }

  @Override
  public final LabelConfigSettingsBuilder setDisableSecondaryLabelClickability(boolean disable) {
    disableSecondaryLabelClickability = disable;
    return this;
  }

  @Override
  public final LabelConfigSettingsBuilder setIconBaseUrl(String baseUrl) {
    if (baseUrl == null) {
      throw new NullPointerException("Null iconBaseUrl");
    }
    iconBaseUrl = baseUrl;
    return this;
  }

  @Override
  public final LabelConfigSettingsBuilder setUseAnnotationsV1Logging(boolean enabled) {
    useAnnotationsV1Logging = enabled;
    return this;
  }

  @Override
  public final LabelConfigSettings getPosition() {
    // If only the URL and the logging flag are unset, the message becomes "Missing required
    // properties: iconBaseUrl useAnnotationsV1Logging", with names in the order of these checks.
    String missing = "";
    if (inheritOrganicRank == null) {
      missing = missing + " inheritOrganicRank";
    }
    if (disableAllAnnotations == null) {
      missing = missing + " disableAllAnnotations";
    }
    if (annotationExperimentIds == null) {
      missing = missing + " annotationExperimentIds";
    }
    if (spotlightSecondaryLabelEnabled == null) {
      missing = missing + " spotlightSecondaryLabelEnabled";
    }
    if (reservedLabelBoundingBoxPixelSize == null) {
      missing = missing + " reservedLabelBoundingBoxPixelSize";
    }
    if (disableSecondaryLabelClickability == null) {
      missing = missing + " disableSecondaryLabelClickability";
    }
    if (iconBaseUrl == null) {
      missing = missing + " iconBaseUrl";
    }
    if (useAnnotationsV1Logging == null) {
      missing = missing + " useAnnotationsV1Logging";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Unboxing the Boolean and Integer fields works only because the checks above throw first; the
    // argument order follows the constructor's parameter list.
    return new LabelConfigSettingsImpl(
        inheritOrganicRank,
        disableAllAnnotations,
        annotationExperimentIds,
        spotlightSecondaryLabelEnabled,
        reservedLabelBoundingBoxPixelSize,
        disableSecondaryLabelClickability,
        iconBaseUrl,
        useAnnotationsV1Logging);
  }
}
