/*
 * Immutable value holder for a commute's travel mode, optional route token and station list. It
 * rejects a null mode or null stations when constructed. Equality and hashing cover all three
 * fields and accept any CommuteSetupInfo, so instances compare by value with other
 * implementations.
 */
package com.google.android.apps.gmm.directions.commute.setup.data;

import com.google.ag.q;
import com.google.common.c.en;
import javax.annotation.Nullable;

/**
 * Value implementation of {@link CommuteSetupInfo}.
 */
public final class AutoCommuteSetupInfo extends CommuteSetupInfo {
  @Override
  public final TravelMode getType() {
    return type;
  }

  @Override
  @Nullable
  public final q getRouteToken() {
    return routeToken;
  }

  @Override
  public final en<StationBase> getStations() {
    return stations;
  }

  public AutoCommuteSetupInfo(
      TravelMode type,
      @Nullable q routeToken,
      en<StationBase> stations) {
    // Type and stations are checked before they are stored; routeToken alone may stay null.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.routeToken = routeToken;
    if (stations == null) {
      throw new NullPointerException("Null stations");
    }
    this.stations = stations;
  }

  private final TravelMode type;

  @Nullable
  private final q routeToken;

  private final en<StationBase> stations;

  @Override
  public final String toString() {
    String typeString = String.valueOf(type);
    String routeTokenString = String.valueOf(routeToken);
    String stationsString = String.valueOf(stations);
    // The computed capacity is only a starting size, and the StringBuilder grows if the text runs
    // longer.
    return new StringBuilder(
            String.valueOf(typeString).length()
                + 34
                + String.valueOf(routeTokenString).length()
                + String.valueOf(stationsString).length())
        .append("")
        .append(typeString)
        .append(", routeToken=")
        .append(routeTokenString)
        .append(", stations=")
        .append(stationsString)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof CommuteSetupInfo) {
      CommuteSetupInfo that = (CommuteSetupInfo) o;
      // The routeToken comparison is null-safe: two nulls match, but a null against a non-null
      // token does not.
      return this.type.equals(that.getType())
          && (this.routeToken != null
              ? this.routeToken.equals(that.getRouteToken())
              : that.getRouteToken() == null)
          && this.stations.equals(that.getStations());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Each field is XORed in and then multiplied by 1000003; a null routeToken contributes 0, so
    // that step reduces to h * 1000003, which keeps the hash consistent with equals.
    int h = (this.type.hashCode() ^ 1000003) * 1000003;
    h = ((this.routeToken != null ? this.routeToken.hashCode() : 0) ^ h) * 1000003;
    return h ^ this.stations.hashCode();
  }
}
