/*
 * Chooses which callout each navigation session shows and formats callout text. getCalloutTypes
 * applies a list-wide rule: any gas or hotel price anywhere in the list suppresses opening-hours
 * and rating callouts for every session. getCalloutType instead ranks one session on its own. Both
 * use openingHoursStatuses to decide whether opening hours merit a callout. The remaining helpers
 * build status and gas-price strings, a five-slot star list and a map waypoint.
 */
package com.google.android.apps.gmm.navigation.ui.common.callouts;

import android.content.res.Resources;

import com.google.android.apps.gmm.af.hours.HoursStatus;
import com.google.android.apps.gmm.af.hours.OpenStatus;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.session.NavigationSession;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.c.ii;

import java.util.ArrayList;
import java.util.List;

public final class CalloutUtil {

  /**
   * Closing-soon, closed and opening-soon statuses; an open status not listed here never produces
   * an opening-hours callout.
   */
  private static final en<HoursStatus> openingHoursStatuses = en.a(
      HoursStatus.CLOSING_SOON_WILL_REOPEN,
      HoursStatus.CLOSING_SOON_LAST_INTERVAL,
      HoursStatus.CLOSED_NOW_OPENED_EARLIER_WILL_REOPEN,
      HoursStatus.CLOSED_NOW_NOT_OPENED_EARLIER_WILL_REOPEN,
      HoursStatus.CLOSED_NOW_WILL_REOPEN,
      HoursStatus.OPENS_SOON,
      HoursStatus.OPENS_SOON_NEXT_DAY,
      HoursStatus.CLOSED_FOR_DAY,
      HoursStatus.CLOSED_ALL_DAY,
      HoursStatus.PERMANENTLY_CLOSED);


  @f.a.a_2
  public static String getStatusCallout(OpenStatus openStatus, Resources resources) {
    // Any status not named in a case falls to default and returns null.
    String waypointCallout = null;
    switch (openStatus.getStatus()) {
      case PERMANENTLY_CLOSED:
        waypointCallout = resources.getString(R.string.ENROUTE_CALLOUT_PLACE_PERMANENTLY_CLOSED);
        break;
      case CLOSED_NOW_OPENED_EARLIER_WILL_REOPEN:
      case CLOSED_NOW_NOT_OPENED_EARLIER_WILL_REOPEN:
      case CLOSED_NOW_WILL_REOPEN:
      case OPENS_SOON:
      case OPENS_SOON_NEXT_DAY:
      case CLOSED_FOR_DAY:
      case CLOSED_ALL_DAY:
        waypointCallout = resources.getString(R.string.ENROUTE_CALLOUT_PLACE_CLOSED);
        break;
      case CLOSING_SOON_WILL_REOPEN:
      case CLOSING_SOON_LAST_INTERVAL:
        waypointCallout = resources.getString(R.string.ENROUTE_CALLOUT_PLACE_CLOSING_SOON);
        break;
      default:
        break;
    }
    return waypointCallout;
  }

  @f.a.a_2
  public static String getGasPriceLabel(@f.a.a_2 String gasPrice, Resources resources) {
    // Returns null when the bf.a check on gasPrice holds; otherwise formats the labeled gas-price
    // string with the price and the regular-grade label.
    return bf.a(gasPrice)
        ? null
        : resources.getString(
            R.string.SEARCH_LIST_GAS_PRICE_LABELED,
            gasPrice,
            resources.getString(R.string.PLACE_GAS_PRICE_REGULAR),
            "");
  }

  public static List<CalloutType> getCalloutTypes(
      List<NavigationSession> navigationSessions, boolean needsMinuteRefresh) {
    // The first two passes only find out whether any session has a gas price or a hotel price, and
    // each stops at its first hit.
    boolean needsGasPriceRefresh = false;
    boolean needsHotelPriceRefresh = false;
    for (NavigationSession navigationSession : navigationSessions) {
      if (navigationSession.gasPrice != null) {
        needsGasPriceRefresh = true;
        break;
      }
    }
    for (NavigationSession navigationSession : navigationSessions) {
      if (navigationSession.hotelPrice != null) {
        needsHotelPriceRefresh = true;
        break;
      }
    }
    List<CalloutType> calloutTypes = new ArrayList<>();
    // One entry per session, in input order; an empty list gives an empty list. Example: sessions
    // with a gas price, a hotel price and a closed status yield GAS_PRICE, HOTEL_PRICE, NONE,
    // since the prices elsewhere block the third session.
    for (NavigationSession navigationSession : navigationSessions) {
      CalloutType calloutType = CalloutType.NONE;
      if (needsGasPriceRefresh && navigationSession.gasPrice != null) {
        calloutType = CalloutType.GAS_PRICE;
      } else if (needsHotelPriceRefresh && navigationSession.hotelPrice != null) {
        calloutType = CalloutType.HOTEL_PRICE;
      } else if (!needsGasPriceRefresh && !needsHotelPriceRefresh) {
        if (navigationSession.openStatus != null && openingHoursStatuses.contains(
                navigationSession.openStatus.getStatus())) {
          calloutType = CalloutType.OPENING_HOURS;
        } else if (needsMinuteRefresh && navigationSession.starRating != null) {
          calloutType = CalloutType.USER_STAR_RATING;
        }
      }

      calloutTypes.add(calloutType);
    }

    return calloutTypes;
  }

  public static CalloutType getCalloutType(NavigationSession navigationSession) {
    CalloutType calloutType;

    // Precedence for one session: gas price, hotel price, listed opening-hours status, star
    // rating, then NONE; no other session or refresh flag is consulted.
    if (navigationSession.gasPrice != null) {
      calloutType = CalloutType.GAS_PRICE;
    } else if (navigationSession.hotelPrice != null) {
      calloutType = CalloutType.HOTEL_PRICE;
    } else if (navigationSession.openStatus != null && openingHoursStatuses.contains(
            navigationSession.openStatus.getStatus())) {
      calloutType = CalloutType.OPENING_HOURS;
    } else if (navigationSession.starRating != null) {
      calloutType = CalloutType.USER_STAR_RATING;
    } else {
      calloutType = CalloutType.NONE;
    }
    return calloutType;
  }

  public static List<StarRating> getStarRatings(float rating, boolean allowHalf) {
    List<StarRating> stars = new ArrayList<>();
    // Slot i is FULL when rating ≥ i + 0.75, HALF when rating ≥ i + 0.25, and EMPTY otherwise.
    // Example: 3.5 gives three FULL, one HALF and one EMPTY; 3.8 gives four FULL and one EMPTY;
    // 4.75 or more fills all five.
    for (int i = 0; i < 5; i = i + 1) {
      if (i <= rating - 0.75F) {
        stars.add(StarRating.FULL);
      } else if (i <= rating - 0.25F) {
        stars.add(StarRating.HALF);
      } else {
        stars.add(StarRating.EMPTY);
      }
    }
    return allowHalf ? ii.a(stars) : stars;
  }

  public static Waypoint buildMarkerOptions(NavigationSession navigationSession) {
    PlaceMarkerBuilder markerOptions = Waypoint.builder();
    // Copies the session's feature id, place coordinates and title into the builder before
    // constructing the waypoint.
    markerOptions.featureId = navigationSession.featureId;
    markerOptions.latLng = navigationSession.place.getLatLng();
    markerOptions.name = navigationSession.title;
    return new Waypoint(markerOptions);
  }
}
