/*
 * Holds the data for one transit chip: the transit context, the upcoming departures, an optional
 * departure period and the alerts. The constructor sets each field once, and the getters return
 * the same references, so callers share the list instances. equals compares against any
 * TransitChipData through its getters. hashCode folds the four field hashes in a fixed order, so
 * values that are equal hash alike.
 */
package com.google.android.apps.gmm.transit.notification;

import com.google.common.base.Optional;

final class TransitChipDataValue extends com.google.android.apps.gmm.transit.notification.TransitChipData {

  private final com.google.android.apps.gmm.transit.notification.TransitContext transitContext;
  private final java.util.List<com.google.android.apps.gmm.transit.proto.TransitTripUpdate>
      departures;
  private final Optional<Long> departurePeriod;
  private final java.util.List<com.google.android.apps.gmm.transit.proto.TransitAlert> alerts;

  /**
   * No null checks are made here, but every field must be non-null because equals and hashCode
   * dereference each one. Use Optional.absent() when there is no departure period.
   */
  TransitChipDataValue(
      com.google.android.apps.gmm.transit.notification.TransitContext transitContext,
      java.util.List<com.google.android.apps.gmm.transit.proto.TransitTripUpdate> departures,
      Optional<Long> departurePeriod,
      java.util.List<com.google.android.apps.gmm.transit.proto.TransitAlert> alerts) {
    this.transitContext = transitContext;
    this.departures = departures;
    this.departurePeriod = departurePeriod;
    this.alerts = alerts;
  }

  @Override
  public final com.google.android.apps.gmm.transit.notification.TransitContext getTransitContext() {
    return transitContext;
  }

  @Override
  public final java.util.List<com.google.android.apps.gmm.transit.proto.TransitTripUpdate>
      getDepartures() {
    return departures;
  }

  @Override
  public final Optional<Long> getDeparturePeriod() {
    return departurePeriod;
  }

  @Override
  public final java.util.List<com.google.android.apps.gmm.transit.proto.TransitAlert> getAlerts() {
    return alerts;
  }

  @Override
  public final String toString() {
    final String transitContextString = String.valueOf(transitContext);
    final String departuresString = String.valueOf(departures);
    final String departurePeriodString = String.valueOf(departurePeriod);
    final String alertsString = String.valueOf(alerts);
    final int transitContextStringLength = String.valueOf(transitContextString).length();
    final int departuresStringLength = String.valueOf(departuresString).length();
    final int departurePeriodStringLength = String.valueOf(departurePeriodString).length();
    final int alertsStringLength = String.valueOf(alertsString).length();
    // The 79 is the length of the fixed label text appended below: 16 for "TransitChipData{", 15,
    // 11, 23 and 7 for the four labels, 6 for three ", " separators and 1 for "}". With the field
    // lengths added, the builder does not need to grow.
    StringBuilder sb = new StringBuilder(79 + transitContextStringLength + departuresStringLength
        + departurePeriodStringLength + alertsStringLength);
    sb.append("TransitChipData{");
    sb.append("transitContext=").append(transitContextString).append(", ");
    sb.append("departures=").append(departuresString).append(", ");
    // The printed label is transitDeparturePeriod even though the field is departurePeriod, so
    // search logs for that label.
    sb.append("transitDeparturePeriod=").append(departurePeriodString).append(", ");
    sb.append("alerts=").append(alertsString).append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TransitChipData implementation can be equal to this one, because the comparison uses the
    // getters and not the concrete class.
    if (o instanceof com.google.android.apps.gmm.transit.notification.TransitChipData) {
      com.google.android.apps.gmm.transit.notification.TransitChipData that =
          (com.google.android.apps.gmm.transit.notification.TransitChipData) o;
      return (this.transitContext.equals(that.getTransitContext()))
           && (this.departures.equals(that.getDepartures()))
           && (this.departurePeriod.equals(that.getDeparturePeriod()))
           && (this.alerts.equals(that.getAlerts()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in the next field's hash, so the order of the
    // fields changes the result. Overflow simply wraps around.
    h *= 1000003;
    h ^= this.transitContext.hashCode();
    h *= 1000003;
    h ^= this.departures.hashCode();
    h *= 1000003;
    h ^= this.departurePeriod.hashCode();
    h *= 1000003;
    h ^= this.alerts.hashCode();
    return h;
  }

}
