/*
 * Immutable value holding the inputs collected by StartTransitDirectionsLoaderParamsBuilderImpl:
 * two required lists and five optional values. Getters return fields unchanged, and toString lists
 * all seven. equals and hashCode use the same seven fields in the same order, so they stay
 * consistent. equals accepts any StationRouteParams and reads it only through its getters.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.ag.q;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.routing2.Leg;
import org.b.a.u;

import java.util.List;

final class StartTransitDirectionsLoaderParamsImpl extends StationRouteParams {
  /**
   * Non-null when built through the builder; equals and hashCode call into it directly.
   */
  private final List<Waypoint> waypoints;

  private final q routeToken;

  private final u scheduledDepartureTime;

  private final String lineName;

  private final String headsign;

  private final String durationText;

  /**
   * Non-null when built through the builder, and dereferenced directly in equals and hashCode.
   */
  private final List<Leg> summarySteps;

  /**
   * Stores the lists by reference. If the caller's lists are mutable, later changes to them show
   * through this object and change its hashCode.
   */
  StartTransitDirectionsLoaderParamsImpl(List<Waypoint> waypoints, @f.a.a_2 q routeToken, @f.a.a_2 u scheduledDepartureTime, @f.a.a_2 String lineName, @f.a.a_2 String headsign, @f.a.a_2 String durationText, List<Leg> summarySteps) {
    this.waypoints = waypoints;
    this.routeToken = routeToken;
    this.scheduledDepartureTime = scheduledDepartureTime;
    this.lineName = lineName;
    this.headsign = headsign;
    this.durationText = durationText;
    this.summarySteps = summarySteps;
  }

  @Override
  public List<Waypoint> getWaypoints() {
    return waypoints;
  }

  @Override
  @f.a.a_2
  public q getPageToken() {
    return routeToken;
  }

  @Override
  @f.a.a_2
  public u getDepartureTime() {
    return scheduledDepartureTime;
  }

  /**
   * Returns lineName, which the builder fills from setViaName.
   */
  @Override
  @f.a.a_2
  public String getOriginName() {
    return lineName;
  }

  @Override
  @f.a.a_2
  public String getDestinationName() {
    return headsign;
  }

  /**
   * Returns durationText, which the builder fills from setOriginName.
   */
  @Override
  @f.a.a_2
  public String getViaName() {
    return durationText;
  }

  @Override
  public List<Leg> getSteps() {
    return summarySteps;
  }

  /**
   * Optional values that are null print as "null".
   */
  @Override
  public String toString() {
    String _waypoints = String.valueOf(waypoints);
    String _routeToken = String.valueOf(routeToken);
    String _scheduledDepartureTime = String.valueOf(scheduledDepartureTime);
    String _lineName = lineName;
    String _headsign = headsign;
    String _durationText = durationText;
    String _summarySteps = String.valueOf(summarySteps);

    StringBuilder sb = new StringBuilder(136 + String.valueOf(_waypoints).length() + String.valueOf(_routeToken).length() + String.valueOf(_scheduledDepartureTime).length() + String.valueOf(_lineName).length() + String.valueOf(_headsign).length() + String.valueOf(_durationText).length() + String.valueOf(_summarySteps).length());
    sb.append("StartTransitDirectionsLoaderParams{waypoints=").append(_waypoints);
    sb.append(", routeToken=").append(_routeToken);
    sb.append(", scheduledDepartureTime=").append(_scheduledDepartureTime);
    sb.append(", lineName=").append(_lineName);
    sb.append(", headsign=").append(_headsign);
    sb.append(", durationText=").append(_durationText);
    sb.append(", summarySteps=").append(_summarySteps);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares each field with the getter that returns the same field here, for example lineName
    // with getOriginName and durationText with getViaName. Two nulls count as equal for the five
    // optional values.
    if (obj instanceof StationRouteParams) {
      StationRouteParams that = (StationRouteParams) obj;
      return this.waypoints.equals(that.getWaypoints())
          && ((this.routeToken == null) ? (that.getPageToken() == null) : this.routeToken.equals(that.getPageToken()))
          && ((this.scheduledDepartureTime == null) ? (that.getDepartureTime() == null) : this.scheduledDepartureTime.equals(that.getDepartureTime()))
          && ((this.lineName == null) ? (that.getOriginName() == null) : this.lineName.equals(that.getOriginName()))
          && ((this.headsign == null) ? (that.getDestinationName() == null) : this.headsign.equals(that.getDestinationName()))
          && ((this.durationText == null) ? (that.getViaName() == null) : this.durationText.equals(that.getViaName()))
          && this.summarySteps.equals(that.getSteps());
    } else {
      return false;
    }
  }

  /**
   * The field order here matches equals, and a null optional value contributes 0. If the order
   * changes in only one of the two methods, equal objects can get different hashes in hash-based
   * collections.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.waypoints.hashCode();
    h *= 1000003;
    h ^= (routeToken == null) ? 0 : this.routeToken.hashCode();
    h *= 1000003;
    h ^= (scheduledDepartureTime == null) ? 0 : this.scheduledDepartureTime.hashCode();
    h *= 1000003;
    h ^= (lineName == null) ? 0 : this.lineName.hashCode();
    h *= 1000003;
    h ^= (headsign == null) ? 0 : this.headsign.hashCode();
    h *= 1000003;
    h ^= (durationText == null) ? 0 : this.durationText.hashCode();
    h *= 1000003;
    h ^= this.summarySteps.hashCode();
    return h;
  }
}
