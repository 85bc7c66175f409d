package com.google.android.apps.gmm.map.route;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayStyle;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.traffic.incident.RouteAlertConverter;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.au.proto.alert.TrafficIncident;
import com.google.common.c.bf;
import com.google.common.c.en;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing.directions.IncidentType;
import com.google.maps.routing.directions.TrafficProto;
import com.google.maps.routing2.TripInfoProto;
import com.google.maps.routing.entity.mode.TravelMode;

import e.a.a.a.d.cm;
import e.a.a.a.d.cz;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Represents details of a route.
 */
public final class RouteDetails {

  /** The underlying Route object. */
  public final Route route;

  /** Whether the overlay style of this route shows traffic. */
  public final boolean hasTraffic;

  /** True if this route is selected. */
  public final boolean isSelected;

  /** True if this route details is ready for use. */
  public final boolean isReady;

  /**
   * Indices of polyline points corresponding to waypoints, with first and last indices
   * corresponding to endpoints.
   */
  public cz waypointIndices;

  /**
   * Indices of polyline points corresponding to legs (ordinal leg index is array position). Empty
   * unless this is a transit route with transit segments.
   */
  public final List<cz> legIndices;

  /**
   * List of traffic incidents along the route.
   */
  public List<TrafficIncident> incidents = new ArrayList<TrafficIncident>();

  /**
   * List of traffic problems along the route.
   */
  public List<Coordinates> trafficProblems = new ArrayList<Coordinates>();

  /**
   * Coordinates for each of the polyline points.
   */
  public List<WorldPoint> polylinePoints;

  /**
   * Indices of all polyline points.
   */
  public cm pointIndices;

  /**
   * An OverlayManager that is passed on when converting traffic incidents.
   */
  private final OverlayManager styleContext;

  /**
   * Constructor for a route.
   * @param route the Route object we want to render.
   * @param overlayStyle the overlay style of this route.
   * @param trafficInfo the traffic data for this route, may be null.
   * @param hasTraffic not used.
   * @param context passed on when converting traffic incidents.
   * @param selected whether this route is selected.
   */
  public RouteDetails(Route route, OverlayStyle overlayStyle, TrafficProto trafficInfo,
      boolean hasTraffic, OverlayManager context, boolean selected) {
    // A null route fails here with "route" as the message, before any field is set.
    if (route == null) {
      throw new NullPointerException(String.valueOf("route"));
    }
    this.route = route;

    // hasTraffic comes from overlayStyle, not from the hasTraffic argument, so overlayStyle must
    // be non-null.
    this.hasTraffic = overlayStyle.withTraffic;
    this.isSelected = selected;
    this.styleContext = context;

    // Populate route details state.
    this.isReady = true;

    Route2 route2 = route.details;
    TravelMode travelMode = route.travelMode;
    if (route2 != null) {
      TripInfoProto tripInfo = route2.tripInfo;
      int tripInfoFlags = tripInfo.flags;
      if ((tripInfoFlags & 1) != 0) {
        String timeLabel = tripInfo.label;
      }
      if ((tripInfoFlags & 2) == 2) {
        String dateLabel = tripInfo.note;
      }
    }

    // When the polyline has no points list, the else branch below leaves pointIndices and
    // waypointIndices null.
    polylinePoints = route.polyline.getPoints();
    if (polylinePoints != null) {
      // pointIndices receives every position from 0 to size - 1, in order.
      pointIndices = new cm(polylinePoints.size());
      for (int i = 0; i < polylinePoints.size(); i++) {
        pointIndices.b(i);
      }
      // Compute waypoint and leg indices.
      final int numWaypoints = route.waypoints.length;
      cz calculatedWaypointIndices = new cm(numWaypoints);
      // 0 is passed first for the route start, followed by each step's polylineIndex in step
      // order.
      calculatedWaypointIndices.b(0);
      for (RouteStep routeStep : route.getSteps()) {
        calculatedWaypointIndices.b(routeStep.polylineIndex);
      }
      this.waypointIndices = calculatedWaypointIndices;

      // Compute leg indices.
      List<cz> calculatedLegIndices;
      // Leg indices are built only for TRANSIT routes that have transit segments.
      if (travelMode == TravelMode.TRANSIT && route.transitSegments.length != 0) {
        calculatedLegIndices = new ArrayList<cz>(route.details.legs.length);
        // Each leg after the first starts a new list; its first point also closes the
        // previous list.
        cz indices = new cm();
        calculatedLegIndices.add(indices);
        // The first leg reuses the list added above, so a new list is started only for later legs.
        boolean first = true;
        for (LegStep leg : route.details.legs) {
          int numSteps = leg.leg.steps.size();
          if (!first) {
            // close the previous leg with the first point of this leg.
            indices.b(leg.getStep(0).getPoint(0, -12345).polylineIndex);
            indices = new cm(numSteps);
            calculatedLegIndices.add(indices);
          } else {
            first = false;
          }
          // Step 0 is skipped here; for every leg after the first, its point was already passed to
          // the previous leg's list.
          for (int j = 1; j < numSteps; j++) {
            indices.b(leg.getStep(j).getPoint(0, -12345).polylineIndex);
          }
        }
        // close the last leg with the final polyline point
        indices.b((route.polyline.coords.length >> 1) - 1);
      } else {
        calculatedLegIndices = en.c();
      }
      this.legIndices = calculatedLegIndices;

      // Cases use TravelMode ordinals, so reordering that enum changes which branch runs; a null
      // travelMode fails here.
      switch (travelMode.ordinal()) {
        case 0:
        case 5:
        case 7:
          cz indices = this.waypointIndices;
          List<WorldPoint> pp = route.polyline.getPoints();

          // If any index fails to find a corresponding polyline point, drop all waypoints.
          bf.a(indices.size(), "initialArraySize");
          List<WorldPoint> waps = new ArrayList<WorldPoint>(indices.size());
          for (Iterator<Integer> j = indices.b(); j.hasNext();) {
            Integer idx = j.next();
            // A single out-of-range index clears every waypoint collected so far, which leaves n
            // at 0 and the resulting list empty.
            if (idx < 0 || idx >= pp.size()) {
              Logger.logMessage(
                  "Waypoint with no corresponding polyline point! Waypoint polyline index: %d/%d.",
                  idx, pp.size());
              waps.clear();
              break;
            }
            waps.add(pp.get(idx));
          }
          List<WorldPoint> points = this.polylinePoints;

          // Map each waypoint to the first matching polyline point at or after the previous one.
          final int n = waps.size();
          // The first waypoint maps to 0 and the last to the final point. Each middle waypoint is
          // searched forward from the previous match and keeps 0 when nothing matches. With n = 1,
          // the single entry becomes points.size() - 1.
          int[] waypointIndices = new int[n];
          if (n != 0) {
            waypointIndices[0] = 0;
            waypointIndices[n - 1] = points.size() - 1;
            for (int j = 1; j < n - 1; j++) {
              for (int k = waypointIndices[j - 1]; k < points.size(); k++) {
                if (points.get(k).equals(waps.get(j))) {
                  waypointIndices[j] = k;
                  break;
                }
              }
            }
          }

          // The local int[] shadows the field name, so the field is reached through this and
          // refilled in place.
          this.waypointIndices.clear();
          for (int pi : waypointIndices) {
            this.waypointIndices.b(pi);
          }

          {
            // A null trafficInfo gives an empty list, and incidents that the converter returns as
            // null are dropped.
            List<TrafficIncident> srIncidents = new ArrayList<TrafficIncident>();
            if (trafficInfo != null) {
              for (Coordinates incident : trafficInfo.incidentList) {
                TrafficIncident incidentDetails =
                    RouteAlertConverter.convert(incident, this.styleContext);
                if (incidentDetails != null) {
                  srIncidents.add(incidentDetails);
                }
              }
            }
            this.incidents = srIncidents;
          }

          {
            List<Coordinates> srIncidents = new ArrayList<Coordinates>();
            if (trafficInfo != null) {
              for (Coordinates incident : trafficInfo.problemsList) {
                // Unrecognized type numbers map to UNKNOWN, so only problems typed TRAFFIC_PROBLEM
                // are kept.
                IncidentType type = IncidentType.forNumber(incident.type);
                if (type == null) {
                  type = IncidentType.UNKNOWN;
                }
                if (type == IncidentType.TRAFFIC_PROBLEM) {
                  srIncidents.add(incident);
                }
              }
            }
            this.trafficProblems = srIncidents;
          }

          break;
        // These modes keep the step-based waypoint indices and leave incidents and trafficProblems
        // as the empty lists set at declaration.
        case 1:
        case 2:
        case 3:
          break;
        default:
          throw new UnsupportedOperationException("Unsupported travel mode: " + travelMode);
      }
    } else {
      // legIndices is final, so this branch must assign it as well.
      Logger.logMessage("Route had no polyline points.");
      this.legIndices = en.c();
    }

  }
}
