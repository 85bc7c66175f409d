/*
 * Collects values for a StationRouteParams through chained setters, and build turns them into a
 * StartTransitDirectionsLoaderParamsImpl. waypoints and summarySteps are required: their setters
 * reject null at once, and build throws IllegalStateException if either was never set. The other
 * five values stay null when unset.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.ag.q;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.routing2.Leg;
import org.b.a.u;

import java.util.List;

public final class StartTransitDirectionsLoaderParamsBuilderImpl extends StationRouteParamsBuilder {
  private List<Waypoint> waypoints;

  private q routeToken;

  private u scheduledDepartureTime;

  private String lineName;

  private String headsign;

  private String durationText;

  private List<Leg> summarySteps;

  @Override
  public StationRouteParamsBuilder setWaypoints(List<Waypoint> waypoints) {
    if (waypoints == null) {
      throw new NullPointerException("Null waypoints");
    }
    this.waypoints = waypoints;
    return this;
  }

  @Override
  public StationRouteParamsBuilder setRouteToken(@f.a.a_2 q routeToken) {
    this.routeToken = routeToken;
    return this;
  }

  /**
   * build does not require this value, so if it is never set it reaches the params as null.
   */
  @Override
  public StationRouteParamsBuilder setScheduledDepartureTime(u scheduledDepartureTime) {
    this.scheduledDepartureTime = scheduledDepartureTime;
    return this;
  }

  /**
   * The value stored here is returned by getOriginName of the built object, not by getViaName.
   */
  @Override
  public StationRouteParamsBuilder setViaName(@f.a.a_2 String lineName) {
    this.lineName = lineName;
    return this;
  }

  @Override
  public StationRouteParamsBuilder setDestinationName(@f.a.a_2 String headsign) {
    this.headsign = headsign;
    return this;
  }

  /**
   * The value stored here is returned by getViaName of the built object.
   */
  @Override
  public StationRouteParamsBuilder setOriginName(@f.a.a_2 String durationText) {
    this.durationText = durationText;
    return this;
  }

  @Override
  public StationRouteParamsBuilder setSummarySteps(List<Leg> summarySteps) {
    if (summarySteps == null) {
      throw new NullPointerException("Null summarySteps");
    }
    this.summarySteps = summarySteps;
    return this;
  }

  @Override
  public StationRouteParams build() {
    // The names of unset required fields pile up, each with a leading space. If only summarySteps
    // is unset, the message is "Missing required properties: summarySteps".
    String missing = "";
    if (this.waypoints == null) {
      missing = String.valueOf(missing).concat(" waypoints");
    }
    if (this.summarySteps == null) {
      missing = String.valueOf(missing).concat(" summarySteps");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(String.valueOf("Missing required properties:").concat(missing));
    }
    // The builder keeps its fields after this call, so calling build again gives another object
    // that holds the same list references.
    StationRouteParams options = new StartTransitDirectionsLoaderParamsImpl(this.waypoints, this.routeToken, this.scheduledDepartureTime, this.lineName, this.headsign, this.durationText, this.summarySteps);
    return options;
  }
}
