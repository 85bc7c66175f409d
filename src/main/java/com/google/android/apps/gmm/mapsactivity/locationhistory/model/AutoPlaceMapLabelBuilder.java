/*
 * Collects the five label properties through chained setters and turns them into an
 * AutoPlaceMapLabel. Each setter throws NullPointerException at once on null, and build throws if
 * any property was never set, so a built label never holds null.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.geometry.LatLng2;

/** Autovalue Builder for {@link HistoryMarker}. */
public final class AutoPlaceMapLabelBuilder extends HistoryMarkerBuilder {
  private String name;
  private LatLng2 location;
  private String iconUrl;
  private String featureId;
  private Ue3LoggingParams ue3Params;

  /**
   * Setters return this for chaining and may be called again to overwrite a value; the builder
   * keeps its values after build, so it can produce further labels.
   */
  @Override
  public HistoryMarkerBuilder setTitle(String name) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    return this;
  }

  @Override
  public HistoryMarkerBuilder setLocation(LatLng2 location) {
    if (location == null) {
      throw new NullPointerException("Null location");
    }
    this.location = location;
    return this;
  }

  @Override
  public HistoryMarkerBuilder setAddress(String iconUrl) {
    if (iconUrl == null) {
      throw new NullPointerException("Null iconUrl");
    }
    this.iconUrl = iconUrl;
    return this;
  }

  @Override
  public HistoryMarkerBuilder setCategory(String featureId) {
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
    return this;
  }

  @Override
  public HistoryMarkerBuilder setStyle(Ue3LoggingParams ue3Params) {
    if (ue3Params == null) {
      throw new NullPointerException("Null ue3Params");
    }
    this.ue3Params = ue3Params;
    return this;
  }

  @Override
  public HistoryMarker build() {
    // Each unset property appends its name, so with only name and location set the error reads
    // Missing required properties: iconUrl featureId ue3Params.
    String missing = "";
    if (name == null) {
      missing += " name";
    }
    if (location == null) {
      missing += " location";
    }
    if (iconUrl == null) {
      missing += " iconUrl";
    }
    if (featureId == null) {
      missing += " featureId";
    }
    if (ue3Params == null) {
      missing += " ue3Params";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // A new label is made on each call, so later setter calls don't change labels already built.
    return new AutoPlaceMapLabel(name, location, iconUrl, featureId, ue3Params);
  }
}
