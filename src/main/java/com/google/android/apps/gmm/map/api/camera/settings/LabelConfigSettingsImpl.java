/*
 * Final-field holder for eight label settings made by LabelConfigSettingsBuilderImpl.getPosition,
 * with one getter per field and value-based equals, hashCode and toString. The list and string
 * take part through their own equals, hashCode and toString, while the flags and pixel size
 * compare as primitives. So two instances built from separate but equal lists and URLs are equal
 * and hash alike.
 */
package com.google.android.apps.gmm.map.api.camera.settings;

import java.util.List;

final class LabelConfigSettingsImpl extends LabelConfigSettings {
  private final boolean inheritOrganicRank;
  private final boolean disableAllAnnotations;
  private final List<Integer> annotationExperimentIds;
  private final boolean spotlightSecondaryLabelEnabled;
  private final int reservedLabelBoundingBoxPixelSize;
  private final boolean disableSecondaryLabelClickability;
  private final String iconBaseUrl;
  private final boolean useAnnotationsV1Logging;

  /**
   * The builder never passes null for the list or URL, which matters because equals and hashCode
   * dereference both without checks.
   */
  LabelConfigSettingsImpl(
      boolean inheritOrganicRank,
      boolean disableAllAnnotations,
      List<Integer> annotationExperimentIds,
      boolean spotlightSecondaryLabelEnabled,
      int reservedLabelBoundingBoxPixelSize,
      boolean disableSecondaryLabelClickability,
      String iconBaseUrl,
      boolean useAnnotationsV1Logging) {
    this.inheritOrganicRank = inheritOrganicRank;
    this.disableAllAnnotations = disableAllAnnotations;
    this.annotationExperimentIds = annotationExperimentIds;
    this.spotlightSecondaryLabelEnabled = spotlightSecondaryLabelEnabled;
    this.reservedLabelBoundingBoxPixelSize = reservedLabelBoundingBoxPixelSize;
    this.disableSecondaryLabelClickability = disableSecondaryLabelClickability;
    this.iconBaseUrl = iconBaseUrl;
    this.useAnnotationsV1Logging = useAnnotationsV1Logging;
  }

  @Override
  public final boolean isInheritOrganicRank() {
    return inheritOrganicRank;
  }

  @Override
  public final boolean isDisableAllAnnotations() {
    return disableAllAnnotations;
  }

  @Override
  public final List<Integer> getAnnotationExperimentIds() {
    // Returns the stored list itself, so callers get the same list object the builder was given.
    return annotationExperimentIds;
  }

  @Override
  public final boolean isSpotlightSecondaryLabelEnabled() {
    return spotlightSecondaryLabelEnabled;
  }

  @Override
  public final int getReservedLabelBoundingBoxPixelSize() {
    return reservedLabelBoundingBoxPixelSize;
  }

  @Override
  public final boolean isDisableSecondaryLabelClickability() {
    return disableSecondaryLabelClickability;
  }

  @Override
  public final String getIconBaseUrl() {
    return iconBaseUrl;
  }

  @Override
  public final boolean isUseAnnotationsV1Logging() {
    return useAnnotationsV1Logging;
  }

  @Override
  public final String toString() {
    // The list prints through its own toString, so a standard List of 1 and 2 shows as
    // annotationExperimentIds=[1, 2].
    return "LabelConfigSettings{inheritOrganicRank=" + inheritOrganicRank
        + ", disableAllAnnotations=" + disableAllAnnotations
        + ", annotationExperimentIds=" + annotationExperimentIds
        + ", spotlightSecondaryLabelEnabled=" + spotlightSecondaryLabelEnabled
        + ", reservedLabelBoundingBoxPixelSize=" + reservedLabelBoundingBoxPixelSize
        + ", disableSecondaryLabelClickability=" + disableSecondaryLabelClickability
        + ", iconBaseUrl=" + iconBaseUrl
        + ", useAnnotationsV1Logging=" + useAnnotationsV1Logging + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LabelConfigSettings) {
      LabelConfigSettings that = (LabelConfigSettings) o;
      // Matches any LabelConfigSettings by its getters; under the List contract the ids compare
      // element by element in order, so [1, 2] and [2, 1] are not equal.
      return inheritOrganicRank == that.isInheritOrganicRank()
          && disableAllAnnotations == that.isDisableAllAnnotations()
          && annotationExperimentIds.equals(that.getAnnotationExperimentIds())
          && spotlightSecondaryLabelEnabled == that.isSpotlightSecondaryLabelEnabled()
          && reservedLabelBoundingBoxPixelSize == that.getReservedLabelBoundingBoxPixelSize()
          && disableSecondaryLabelClickability == that.isDisableSecondaryLabelClickability()
          && iconBaseUrl.equals(that.getIconBaseUrl())
          && useAnnotationsV1Logging == that.isUseAnnotationsV1Logging();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the other settings classes, folding in
    // the hashCode of the list and of the URL. Equal lists and strings give equal contributions,
    // which keeps the hash consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= inheritOrganicRank ? 1231 : 1237;
    h *= 1000003;
    h ^= disableAllAnnotations ? 1231 : 1237;
    h *= 1000003;
    h ^= annotationExperimentIds.hashCode();
    h *= 1000003;
    h ^= spotlightSecondaryLabelEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= reservedLabelBoundingBoxPixelSize;
    h *= 1000003;
    h ^= disableSecondaryLabelClickability ? 1231 : 1237;
    h *= 1000003;
    h ^= iconBaseUrl.hashCode();
    h *= 1000003;
    h ^= useAnnotationsV1Logging ? 1231 : 1237;
    return h;
  }
}
