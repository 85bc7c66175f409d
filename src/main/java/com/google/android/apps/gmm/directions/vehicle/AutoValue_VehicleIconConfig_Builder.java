/*
 * Collects the fields of a VehicleIconConfig through chained setters and checks them in build(),
 * which creates the immutable config. iconId and isStale are required; the two status fields may
 * stay null.
 */
package com.google.android.apps.gmm.directions.vehicle;

import com.google.maps.proto.ItineraryShiftStatus;
import com.google.maps.proto.transit.NoticeSeverity;

final class AutoValue_VehicleIconConfig_Builder extends VehicleIconConfigBuilder {
  private String iconId;
  private ItineraryShiftStatus realTimeStatus;
  private NoticeSeverity noticeSeverity;
  /**
   * Boxed so that null can mean "never set", which build() reports as missing.
   */
  private Boolean isStale;

  @Override
  public final VehicleIconConfigBuilder setIconId(final String iconId) {
    if (iconId == null) {
      throw new NullPointerException("Null iconId");
    }
    this.iconId = iconId;
    return this;
  }

  @Override
  public final VehicleIconConfigBuilder setRealTimeStatus(ItineraryShiftStatus realTimeStatus) {
    this.realTimeStatus = realTimeStatus;
    return this;
  }

  @Override
  public final VehicleIconConfigBuilder setNoticeSeverity(NoticeSeverity noticeSeverity) {
    this.noticeSeverity = noticeSeverity;
    return this;
  }

  @Override
  public final VehicleIconConfigBuilder setStale(final boolean isStale) {
    this.isStale = isStale;
    return this;
  }

  @Override
  public final VehicleIconConfig build() {
    // All missing names are gathered before throwing, so an empty builder fails with "Missing
    // required properties: iconId isStale".
    String missing = "";
    if (this.iconId == null) {
      missing += " iconId";
    }
    if (this.isStale == null) {
      missing += " isStale";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_VehicleIconConfig(
        this.iconId,
        this.realTimeStatus,
        this.noticeSeverity,
        this.isStale);
  }
}
