package com.google.android.apps.gmm.reportaproblem.hours.model;

import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.reportaproblem.common.model.AddressComponentList;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * The opening hours of a place as a report edits them: the hours it started with, the hours as
 * edited, and the photos that back the edit.
 */
public final class HoursState implements SeriesPoint, Serializable {
  private final String placeName;
  @Nullable private final OpenHours openHours;
  @Nullable private final OpenHours originalHours;
  private final AddressComponentList components;
  @Nullable private final String timeZone;

  private HoursState(Builder builder) {
    this.placeName = builder.placeName;
    this.openHours = builder.openHours;
    this.originalHours = builder.originalHours;
    this.components = builder.components;
    this.timeZone = builder.timeZone;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getPlaceName() {
    return placeName;
  }

  /** The hours as edited, or null when the place has none yet. */
  @Nullable
  public OpenHours getHours() {
    return openHours;
  }

  /** The hours the report started with. */
  @Nullable
  public OpenHours getOriginalHours() {
    return originalHours;
  }

  public AddressComponentList getComponents() {
    return components;
  }

  /** The time zone the hours are read in, or null for the device's. */
  @Nullable
  public String getTimeZone() {
    return timeZone;
  }

  /** Collects the values of a HoursState; the place name and the photos are required. */
  public static final class Builder {
    private String placeName;
    @Nullable private OpenHours openHours;
    @Nullable private OpenHours originalHours;
    private AddressComponentList components;
    @Nullable private String timeZone;

    Builder() {}

    public Builder setPlaceName(String placeName) {
      if (placeName == null) {
        throw new NullPointerException("Null placeName");
      }
      this.placeName = placeName;
      return this;
    }

    public Builder setOpenHours(@Nullable OpenHours openHours) {
      this.openHours = openHours;
      return this;
    }

    public Builder setOriginalHours(@Nullable OpenHours originalHours) {
      this.originalHours = originalHours;
      return this;
    }

    public Builder setComponents(AddressComponentList components) {
      if (components == null) {
        throw new NullPointerException("Null components");
      }
      this.components = components;
      return this;
    }

    public Builder setTimeZone(@Nullable String timeZone) {
      this.timeZone = timeZone;
      return this;
    }

    public HoursState build() {
      String missing = "";
      if (placeName == null) {
        missing += " placeName";
      }
      if (components == null) {
        missing += " components";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new HoursState(this);
    }
  }
}
