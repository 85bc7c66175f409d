/*
 * Builds a plain-text version of a route and passes it, with a link, to RouteSharer.shareList.
 * shareRoute first picks a link-text resource from the travel mode. It then fills a list in a
 * fixed order: a from/to summary line ending in a newline, a time-and-distance line that is added
 * even when empty, an optional ETA-in-traffic line, an optional line of avoided features, a "\n"
 * separator, and one numbered line per step that has instruction text. Many nested messages that
 * are null are replaced by their DEFAULT_INSTANCE before reading.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.res.Resources;
import android.text.Spanned;

import com.google.android.apps.gmm.directions.departure.RouteAttributes;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.loader.ShareListener;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.TransitInfo;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.au.proto.RouteRequest4;
import com.google.maps.entity.directions.TravelMode;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing2.RouteAvoidOptions;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.TrafficInfo;
import com.google.maps.routing2.TransitRouteDetails;

import java.net.URL;
import java.util.ArrayList;

final class RouteShareSender implements ShareListener {
  /**
   * Source of the waypoints, steps, travel mode, route details and route request used in the
   * shared text.
   */
  private final Route shareRoute;
  private final Resources resources;
  private final android.support.v4.app.z fragment;
  private final DistanceFormatter distanceFormatter;
  private final RouteSharer sharer;

  RouteShareSender(Route shareRoute, Resources resources, android.support.v4.app.z fragment,
      DistanceFormatter distanceFormatter, RouteSharer sharer) {
    this.shareRoute = shareRoute;
    this.resources = resources;
    this.fragment = fragment;
    this.distanceFormatter = distanceFormatter;
    this.sharer = sharer;
  }

  @Override
  public final void shareRoute(URL url) {
    Route route = this.shareRoute;
    Resources res = this.resources;
    android.support.v4.app.z host = this.fragment;
    DistanceFormatter formatter = this.distanceFormatter;
    RouteSharer routeSharer = this.sharer;
    // When the host's g() returns true, nothing is built or shared.
    if (host.g()) {
      return;
    }
    int linkTextId = 0;
    // Switches on the ordinal of the travel mode.
    switch (route.travelMode.ordinal()) {
      // Ordinals 0 and 5 share the plain best-route link text and ordinal 3 gets the transit text;
      // any other ordinal falls to the walking-or-biking text.
      case 0:
      case 5:
        linkTextId = R.string.LINK_TO_BEST_ROUTE;
        break;
      case 3:
        linkTextId = R.string.LINK_TO_BEST_ROUTE_TRANSIT;
        break;
      default:
        linkTextId = R.string.LINK_TO_BEST_ROUTE_WALKING_OR_BIKING;
        break;
    }
    String title = res.getString(R.string.SHARED_ROUTE);
    ArrayList lines = new ArrayList();
    Route2 routeInfo = route.details;
    TravelMode travelMode = route.travelMode;
    // Start is the first waypoint and end the last, so the array must hold at least one waypoint;
    // with exactly one, both names are the same.
    String startName = route.waypoints[0].getName();
    Waypoint[] waypoints = route.waypoints;
    String endName = waypoints[waypoints.length - 1].getName();
    String summary;
    // Without details, only the from/to names are used. Transit routes add the first transit
    // step's origin text when it is present. Other modes add viaRoads when bf.a on it returns
    // false.
    if (routeInfo == null) {
      summary = res.getString(R.string.DIRECTIONS_SUMMARY_FROM_TO, startName, endName);
    } else if (travelMode == TravelMode.TRANSIT) {
      TransitInfo firstTransitStep = TransitDisplays.getFirstTransitStep(routeInfo);
      if (firstTransitStep != null) {
        TransitRouteDetails transitRouteDetails = firstTransitStep.proto.transitDetails;
        if (transitRouteDetails == null) {
          transitRouteDetails = TransitRouteDetails.DEFAULT_INSTANCE;
        }
        Address2 transitOrigin = transitRouteDetails.origin;
        if (transitOrigin == null) {
          transitOrigin = Address2.DEFAULT_INSTANCE;
        }
        // The lowest bit of presenceBits gates the origin text; when it is clear, or there is no
        // transit step, the plain from/to summary is used.
        if ((transitOrigin.presenceBits & 1) != 0) {
          Object[] formatArgs = new Object[3];
          formatArgs[0] = startName;
          formatArgs[1] = endName;
          Address2 originForText = transitRouteDetails.origin;
          if (originForText == null) {
            originForText = Address2.DEFAULT_INSTANCE;
          }
          formatArgs[2] = originForText.displayText;
          summary = res.getString(R.string.TRANSIT_DIRECTIONS_SUMMARY_FROM_TO, formatArgs);
        } else {
          summary = res.getString(R.string.DIRECTIONS_SUMMARY_FROM_TO, startName, endName);
        }
      } else {
        summary = res.getString(R.string.DIRECTIONS_SUMMARY_FROM_TO, startName, endName);
      }
    } else {
      // For non-transit modes, null route details default to RouteDetails.DEFAULT_INSTANCE, so
      // viaRoads can always be read.
      RouteDetails routeDetails = routeInfo.tripInfo.routeDetails;
      if (routeDetails == null) {
        routeDetails = RouteDetails.DEFAULT_INSTANCE;
      }
      String viaRoads = routeDetails.viaRoads;
      if (!com.google.common.a.bf.a(viaRoads)) {
        summary = res.getString(R.string.NONTRANSIT_DIRECTIONS_SUMMARY_FROM_TO, startName, endName,
            viaRoads);
      } else {
        summary = res.getString(R.string.DIRECTIONS_SUMMARY_FROM_TO, startName, endName);
      }
    }
    lines.add(new StringBuilder(String.valueOf(summary).length() + 1).append(summary).append(
        "\n").toString());
    String timeAndDistance = "";
    Route2 timeRouteInfo = route.details;
    // Without route details this stays "" but is still added below, so the second entry of the
    // list is always the time-and-distance slot.
    if (timeRouteInfo != null) {
      RouteDetails timeDetails = timeRouteInfo.tripInfo.routeDetails;
      String formattedTime = RouteAttributes.getFormattedTime(timeDetails == null ? RouteDetails.DEFAULT_INSTANCE : timeDetails, res, DayCodes.DAY_2);
      RouteDetails distanceDetails = timeRouteInfo.tripInfo.routeDetails;
      String routeDescription = RouteAttributes.getRouteDescription(formatter, distanceDetails == null ? RouteDetails.DEFAULT_INSTANCE : distanceDetails);
      // When both are present the line is the time, a space, then DISTANCE_TO_DESTINATION holding
      // the description. When only one is present it stands alone, and when neither is, the line
      // stays "". For example, "25 min" and "12 km" yield "25 min " followed by the distance text
      // built from "12 km".
      if (formattedTime == null || routeDescription == null) {
        if (formattedTime != null || routeDescription != null) {
          if (routeDescription != null || formattedTime == null) {
            if (formattedTime == null && routeDescription != null) {
              timeAndDistance = routeDescription;
            }
          } else {
            timeAndDistance = formattedTime;
          }
        }
      } else {
        String distanceText = res.getString(R.string.DISTANCE_TO_DESTINATION, routeDescription);
        timeAndDistance = new StringBuilder(String.valueOf(formattedTime).length() + 1 + String.valueOf(distanceText).length()).append(formattedTime).append(
            " ").append(distanceText).toString();
      }
    }
    lines.add(timeAndDistance);
    Route2 trafficRouteInfo = route.details;
    String etaText = "";
    if (trafficRouteInfo != null) {
      RouteDetails trafficDetails = trafficRouteInfo.tripInfo.routeDetails;
      if (trafficDetails == null) {
        trafficDetails = RouteDetails.DEFAULT_INSTANCE;
      }
      TrafficInfo trafficInfo = trafficDetails.trafficInfo;
      if (trafficInfo == null) {
        trafficInfo = TrafficInfo.DEFAULT_INSTANCE;
      }
      // The ETA line exists only when the lowest presence bit of trafficInfo is set; the
      // category's durationSeconds are formatted and placed into ETA_IN_CURRENT_TRAFFIC.
      if ((trafficInfo.presenceBits & 1) != 0) {
        Object[] etaArgs = new Object[1];
        Category category = trafficInfo.category;
        if (category == null) {
          category = Category.DEFAULT_INSTANCE;
        }
        etaArgs[0] = TimeFormatter.formatDurationProto(res, category.durationSeconds, 2).toString();
        etaText = res.getString(R.string.ETA_IN_CURRENT_TRAFFIC, etaArgs);
      }
    }
    // An empty ETA is skipped rather than added, unlike the time-and-distance line.
    if (!etaText.isEmpty()) {
      lines.add(etaText);
    }
    Route2 avoidRouteInfo = route.details;
    if (avoidRouteInfo != null) {
      RouteRequest4 routeRequest = route.routeRequest;
      RouteDetails avoidDetails = avoidRouteInfo.tripInfo.routeDetails;
      if (avoidDetails == null) {
        avoidDetails = RouteDetails.DEFAULT_INSTANCE;
      }
      TravelMode avoidTravelMode = route.travelMode;
      StringBuilder sb = new StringBuilder();
      // Highway and toll avoidance is described only for DRIVE. Tolls appear only when avoidTolls
      // is set and RouteAttributes.hasToll finds no toll on the route.
      if (avoidTravelMode == TravelMode.DRIVE) {
        RouteAvoidOptions avoidOptions = routeRequest.vehicle;
        if (avoidOptions == null) {
          avoidOptions = RouteAvoidOptions.DEFAULT_INSTANCE;
        }
        if (avoidOptions.avoidHighways) {
          sb.append(res.getString(R.string.AVOIDING_HIGHWAYS));
        }
        RouteAvoidOptions tollOptions = routeRequest.vehicle;
        if (tollOptions == null) {
          tollOptions = RouteAvoidOptions.DEFAULT_INSTANCE;
        }
        if (tollOptions.avoidTolls && !RouteAttributes.hasToll(avoidDetails)) {
          // Entries are joined with ", ", so avoiding highways and tolls gives the two resource
          // texts separated by a comma and a space.
          if (sb.length() > 0) {
            sb.append(", ");
          }
          sb.append(res.getString(R.string.AVOIDING_TOLLS));
        }
      }
      // Ferry avoidance applies to DRIVE, BICYCLE and WALK, and is mentioned only when
      // avoidFerries is set and hasFerry finds no ferry on the route.
      if (avoidTravelMode == TravelMode.DRIVE || avoidTravelMode == TravelMode.BICYCLE || avoidTravelMode == TravelMode.WALK) {
        if (routeRequest.avoidFerries && !RouteAttributes.hasFerry(avoidDetails)) {
          if (sb.length() > 0) {
            sb.append(", ");
          }
          sb.append(res.getString(R.string.AVOIDING_FERRIES));
        }
      }
      String avoidText = sb.toString();
      // Transit routes, and any mode with nothing avoided, leave the builder empty and add no
      // line.
      if (!avoidText.isEmpty()) {
        lines.add(avoidText);
      }
    }
    // A standalone "\n" separates the header lines from the step list.
    lines.add("\n");
    ArrayList stepLines = new ArrayList();
    RouteStep[] steps = route.steps;
    int length = steps.length;
    int index = 0;
    // stepNumber advances only for steps with non-null, non-empty instructions, so skipped steps
    // leave no gaps: steps [A, empty, B] become 1 A and 2 B.
    int stepNumber = 1;
    while (index < length) {
      RouteStep routeStep = steps[index];
      Spanned spanned = routeStep.instruction;
      if (spanned != null) {
        if (spanned.length() != 0) {
          // A DESTINATION step's instruction is first wrapped in DIRECTIONS_ARRIVE_AT_LOC, then
          // numbered like the rest.
          if (routeStep.maneuverType == ManeuverType.DESTINATION) {
            stepLines.add(res.getString(R.string.ENUMERATED_LIST_OF_STEPS, Integer.valueOf(stepNumber), res.getString(R.string.DIRECTIONS_ARRIVE_AT_LOC, new Object[]{routeStep.instruction})));
          } else {
            stepLines.add(res.getString(R.string.ENUMERATED_LIST_OF_STEPS, Integer.valueOf(stepNumber), routeStep.instruction));
          }
          stepNumber++;
        }
      }
      index++;
    }
    lines.addAll(stepLines);
    // The URL is passed as a string, together with the link text id chosen from the travel mode.
    routeSharer.shareList(title, lines, url.toString(), linkTextId);
  }
}
