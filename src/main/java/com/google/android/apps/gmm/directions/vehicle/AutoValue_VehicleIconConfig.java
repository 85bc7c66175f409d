/*
 * Holds an immutable vehicle icon setting (icon id, real-time shift status, notice severity and a
 * staleness flag) and gives it value semantics. equals, hashCode and toString all read the same
 * four fields, so two instances with equal fields match as keys in hash sets and maps. The two
 * status fields may be null and are compared null-safely.
 */
package com.google.android.apps.gmm.directions.vehicle;

import com.google.maps.proto.ItineraryShiftStatus;
import com.google.maps.proto.transit.NoticeSeverity;

import javax.annotation.Nullable;

final class AutoValue_VehicleIconConfig extends VehicleIconConfig {
  private final String iconId;
  private final ItineraryShiftStatus realTimeStatus;
  private final NoticeSeverity noticeSeverity;
  private final boolean isStale;

  AutoValue_VehicleIconConfig(
      final String iconId,
      @Nullable final ItineraryShiftStatus realTimeStatus,
      @Nullable final NoticeSeverity noticeSeverity,
      final boolean isStale) {
    this.iconId = iconId;
    this.realTimeStatus = realTimeStatus;
    this.noticeSeverity = noticeSeverity;
    this.isStale = isStale;
  }

  @Override
  final String getIconId() {
    return iconId;
  }

  @Override
  @Nullable
  final ItineraryShiftStatus getRealTimeStatus() {
    return realTimeStatus;
  }

  @Override
  @Nullable
  final NoticeSeverity getNoticeSeverity() {
    return noticeSeverity;
  }

  @Override
  final boolean isStale() {
    return isStale;
  }

  @Override
  public final String toString() {
    String iconId = getIconId();
    String realTimeStatus = String.valueOf(getRealTimeStatus());
    String noticeSeverity = String.valueOf(getNoticeSeverity());
    boolean isStale = isStale();
    // The 75 covers the 70 characters of fixed label text plus up to five for "false"; the three
    // string parts are added at run time, so the buffer never has to grow.
    return new StringBuilder(75 + String.valueOf(iconId).length()
            + String.valueOf(realTimeStatus).length() + String.valueOf(noticeSeverity).length())
        .append("VehicleIconConfig{")
        .append("iconId=")
        .append(iconId)
        .append(", ")
        .append("realTimeStatus=")
        .append(realTimeStatus)
        .append(", ")
        .append("noticeSeverity=")
        .append(noticeSeverity)
        .append(", ")
        .append("isStale=")
        .append(isStale)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof VehicleIconConfig) {
      VehicleIconConfig that = (VehicleIconConfig) obj;
      // Matches any VehicleIconConfig, reading it through its getters, so another subclass with
      // equal values is equal too. iconId is dereferenced directly; the builder rejects a null
      // iconId.
      return (this.iconId.equals(that.getIconId()))
          && ((this.realTimeStatus == null)
              ? (that.getRealTimeStatus() == null)
              : this.realTimeStatus.equals(that.getRealTimeStatus()))
          && ((this.noticeSeverity == null)
              ? (that.getNoticeSeverity() == null)
              : this.noticeSeverity.equals(that.getNoticeSeverity()))
          && (this.isStale == that.isStale());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field, so field order matters. A null
    // field adds 0, and isStale adds 1231 for true or 1237 for false, the same values
    // Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= this.iconId.hashCode();
    h *= 1000003;
    h ^= (this.realTimeStatus == null) ? 0 : this.realTimeStatus.hashCode();
    h *= 1000003;
    h ^= (this.noticeSeverity == null) ? 0 : this.noticeSeverity.hashCode();
    h *= 1000003;
    h ^= this.isStale ? 1231 : 1237;
    return h;
  }
}
