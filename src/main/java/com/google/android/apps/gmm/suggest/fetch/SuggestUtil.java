package com.google.android.apps.gmm.suggest.fetch;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.au.proto.LocalGuideInfo;
import com.google.au.proto.LocalGuideResponse;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.Suggestion;
import com.google.au.proto.TransitRequest2;
import com.google.maps.geo.GeoPoint;
import com.google.maps.routing2.PlaceDetails;

import java.util.List;

/**
 * Utility methods for handling suggest results.
 */
public final class SuggestUtil {

  /**
   * Distance, in meters, to consider nearby. In other words, whether any of the suggestions are
   * within this distance of a given location.
   */
  private static final int NEARBY_THRESHOLD_METERS = 50000;

  /**
   * How many of the top results to use when examining the location of results.
   */
  private static final int LOCATION_RESULTS_TO_EXAMINE = 2;

  /**
   * Determines whether a response is nearby or not, by looking at its top suggestions.
   *
   * @param response response to evaluate
   * @param fix location has to be nearby the response
   * @return true if they are nearby
   */
  public static boolean isNearby(LocalGuideResponse response, LocationFix fix) {
    // Only the first LOCATION_RESULTS_TO_EXAMINE (2) suggestions are checked. The first one within
    // range returns true, so a nearby second result counts even when the first is far.
    for (int i = 0; i < LOCATION_RESULTS_TO_EXAMINE; i++) {
      LocalGuideInfo info = response.localGuideInfo;
      if (info == null) {
        // A missing info falls back to the default instance instead of failing on the null field.
        info = LocalGuideInfo.DEFAULT_INSTANCE;
      }
      // Fewer than two suggestions just ends the loop early, and an empty list gives false.
      if (i >= info.suggestions.size()) {
        break;
      }
      TransitRequest2 details = info.suggestions.get(i).transitRequest;
      if (details == null) {
        details = TransitRequest2.DEFAULT_INSTANCE;
      }
      GeoPoint destination = details.destination;
      if (destination == null) {
        // A missing destination falls back to the default point, and that point is still measured
        // against the fix.
        destination = GeoPoint.DEFAULT_INSTANCE;
      }
      LatLng2 geoPoint = destination != null
          ? new LatLng2(destination.latitude_, destination.longitude_)
          : null;
      float[] results = new float[1];
      LocationFix.distanceBetween(
          fix.getLatitude(), fix.getLongitude(), geoPoint.latitude, geoPoint.longitude,
          results);
      // The test is strictly less than, so a result exactly 50000 meters away is not nearby.
      if (results[0] < NEARBY_THRESHOLD_METERS) {
        return true;
      }
    }
    return false;
  }

  /**
   * Add the top results from the given response to the given list of suggestion objects. The
   * number of results is at most {@link #LOCATION_RESULTS_TO_EXAMINE}.
   * 
   * @param suggestion the response to examine
   * @param suggestions the list to add results to
   */
  static void addTopResults(LocalGuideResponse suggestion, List<Suggestion> suggestions) {
    // Appends at most two suggestions, in response order. The list is not cleared first, and
    // entries already in it are kept.
    for (int i = 0; i < LOCATION_RESULTS_TO_EXAMINE; i++) {
      LocalGuideInfo info = suggestion.localGuideInfo;
      if (info == null) {
        info = LocalGuideInfo.DEFAULT_INSTANCE;
      }
      if (i >= info.suggestions.size()) {
        break;
      }
      suggestions.add(info.suggestions.get(i));
    }
  }

  /**
   * Extracts the query text from a suggestion. Returns null if no usable query could be obtained
   * from this suggestion.
   */
  @f.a.a_2
  static final String extractQueryText(Suggestion suggestion) {
    // Route details only count when they have exactly one step.
    if ((suggestion.bitField0 & 2) == 2) {
      RouteDetails routeDetails = suggestion.routeDetails;
      if (routeDetails == null) {
        routeDetails = RouteDetails.DEFAULT_INSTANCE;
      }
      // Zero steps, or more than one, return null at once without trying the transit or place
      // fields.
      if (routeDetails.steps.size() != 1) {
        return null;
      }
      // With one step but no text bit, the check falls through to the transit and place fields.
      if ((routeDetails.steps.get(0).bitField0 & 2) == 2) {
        return routeDetails.steps.get(0).text;
      }
    }
    // The check order sets priority: step text, then transit requestId, then place address. The
    // first one whose bit is set wins.
    if ((suggestion.bitField0 & 0x20) == 32) {
      TransitRequest2 transitRequest = suggestion.transitRequest;
      if (transitRequest == null) {
        transitRequest = TransitRequest2.DEFAULT_INSTANCE;
      }
      if ((transitRequest.bitField0 & 1) != 0) {
        return transitRequest.requestId;
      }
    }
    if ((suggestion.bitField0 & 0x40) == 64) {
      PlaceDetails placeDetails = suggestion.placeDetails;
      if (placeDetails == null) {
        placeDetails = PlaceDetails.DEFAULT_INSTANCE;
      }
      if ((placeDetails.bitField0 & 2) == 2) {
        return placeDetails.address;
      }
    }
    return null;
  }
}
