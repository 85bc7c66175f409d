/*
 * Builds a LocationLabel from four strings through chained setters and returns a
 * StartTransitLineParamsImpl. lineFeatureId and originStationFeatureId are required: their setters
 * throw NullPointerException on null, and build throws IllegalStateException if either was never
 * set. The other two strings may stay null.
 */
package com.google.android.apps.gmm.directions.api;

public final class StartTransitLineParamsBuilderImpl extends LocationLabelBuilder {
  private String titleWhileLoading;

  private String lineFeatureId;

  private String originStationFeatureId;

  private String destinationStationFeatureId;

  @Override
  public LocationLabelBuilder setNote(@f.a.a_2 String titleWhileLoading) {
    this.titleWhileLoading = titleWhileLoading;
    return this;
  }

  @Override
  public LocationLabelBuilder setAddress(String lineFeatureId) {
    if (lineFeatureId == null) {
      throw new NullPointerException("Null lineFeatureId");
    }
    this.lineFeatureId = lineFeatureId;
    return this;
  }

  @Override
  public LocationLabelBuilder setPlaceId(String originStationFeatureId) {
    if (originStationFeatureId == null) {
      throw new NullPointerException("Null originStationFeatureId");
    }
    this.originStationFeatureId = originStationFeatureId;
    return this;
  }

  /**
   * The stored value is returned by getNote of the built object.
   */
  @Override
  public LocationLabelBuilder setLabel(@f.a.a_2 String destinationStationFeatureId) {
    this.destinationStationFeatureId = destinationStationFeatureId;
    return this;
  }

  /**
   * If both required fields are unset, the message is "Missing required properties:
   * lineFeatureId originStationFeatureId".
   */
  @Override
  public LocationLabel build() {
    String missing = "";
    if (this.lineFeatureId == null) {
      missing = String.valueOf(missing).concat(" lineFeatureId");
    }
    if (this.originStationFeatureId == null) {
      missing = String.valueOf(missing).concat(" originStationFeatureId");
    }
    // If only originStationFeatureId is unset, the message is "Missing required properties:
    // originStationFeatureId".
    if (!missing.isEmpty()) {
      throw new IllegalStateException(String.valueOf("Missing required properties:").concat(missing));
    }
    LocationLabel options = new StartTransitLineParamsImpl(this.titleWhileLoading, this.lineFeatureId, this.originStationFeatureId, this.destinationStationFeatureId);
    return options;
  }
}
