/*
 * Base class and factory for the personal card of a place. createFromData parses the place's
 * details and walks seven lists of personal content in a fixed order. It takes the first entry
 * whose label id is not excluded by the place, then wraps it in the subclass matching its type.
 * create calls that factory and, only when it yields the shared empty card for a place supporting
 * restaurant reservations, asks the reservation service for the signed-in account's reservations.
 * Subclasses supply the title and may override the subtitle, which is null by default, and the
 * icon, which is a calendar by default.
 */
package com.google.android.apps.gmm.place.personal.cards;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.personal.api.PersonalCardSource;
import com.google.android.apps.gmm.place.reservation.api.ReservationComponent;
import com.google.android.apps.maps.R;
import com.google.au.proto.RouteDetails;
import com.google.maps.proto.ActionType;
import com.google.maps.proto.DirectionsResponse;
import com.google.maps.proto.ExtendedRecord;
import com.google.maps.proto.Label4;
import com.google.maps.proto.LocationInfo;
import com.google.maps.proto.RoadDetail;
import com.google.maps.proto.RoadRoute;
import com.google.maps.proto.RouteRequest2;
import com.google.maps.proto.TransitRouteRequest;
import com.google.maps.proto.Trip5;

import java.util.List;

public abstract class PersonalCard implements PersonalCardSource {

  /**
   * Single shared instance. create relies on an instanceof check against EmptyCard, so returning
   * this object is how "nothing found" is signalled.
   */
  private static final EmptyCard emptyCard = new EmptyCard();

  /**
   * Creates the card for the place. When no personal content is found and the place takes
   * restaurant reservations, the first reservation of the signed-in account is used;
   * otherwise the empty card is returned.
   */
  public static PersonalCard create(
      Activity activity,
      Place place,
      AccountManager2 accountManager2,
      ReservationComponent reservationComponent) {

    PersonalCard card = createFromData(place, activity);

    // The reservation lookup runs only after local content yielded nothing, so any matching item,
    // rental, flight, hotel or other entry wins over a fetched reservation.
    if (card instanceof EmptyCard
        && place.supportsAction(ActionType.RESTAURANT_RESERVATION)) {
      Account maybeAccount = accountManager2.getAndroidAccount();
      // With no signed-in Android account there is nothing to query, and the empty card is
      // returned.
      if (maybeAccount != null) {
        List<Trip5> reservations = reservationComponent.getService()
            .getReservations(maybeAccount, place.getFeatureId());
        if (!reservations.isEmpty()) {
          // Only the first reservation the service returns is shown. An empty list falls through
          // to the empty card.
          return new RestaurantCard(reservations.get(0));
        }
      }
    }

    return card;
  }

  /**
   * Searches each kind of personal content of the place in turn for the first item whose id
   * is not excluded by the place, and returns the corresponding card,
   * otherwise the EmptyCard.
   */
  public static PersonalCard createFromData(Place place, Context context) {

    // The default RouteDetails instance is passed as the fallback value of the parse.
    RouteDetails details = place.detailsProto.parseValue(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
        RouteDetails.DEFAULT_INSTANCE);

    // One variable holds whichever entry matches first. The instanceof chain below recovers its
    // concrete type.
    bk personalContent = null;
    // The order of the loops sets priority: legs, notices, routes, alerts, steps, warnings,
    // geocodes. A later list is searched only if every earlier one had no usable entry. A null
    // sourceInfo is replaced by the default response, and a missing label by the default label,
    // whose id is then checked.
    for (LocationInfo info : (details.sourceInfo == null
        ? DirectionsResponse.DEFAULT_INSTANCE
        : details.sourceInfo).legs) {
      // Entries whose label id is in excludedContentIds are skipped. For example, legs [A
      // excluded, B] yield B, while legs [A excluded] move the search on to notices.
      if (!place.excludedContentIds.contains((info.label == null
          ? Label4.DEFAULT_INSTANCE
          : info.label).id)) {
        personalContent = info;
        break;
      }
    }

    if (personalContent == null) {
      // Notices become restaurant cards, so a stored notice outranks every list searched after it.
      for (Trip5 info : (details.sourceInfo == null
          ? DirectionsResponse.DEFAULT_INSTANCE
          : details.sourceInfo).notices) {
        if (!place.excludedContentIds.contains((info.label == null
            ? Label4.DEFAULT_INSTANCE
            : info.label).id)) {
          personalContent = info;
          break;
        }
      }
    }

    if (personalContent == null) {
      for (RoadDetail info : (details.sourceInfo == null
          ? DirectionsResponse.DEFAULT_INSTANCE
          : details.sourceInfo).routes) {
        if (!place.excludedContentIds.contains((info.label == null
            ? Label4.DEFAULT_INSTANCE
            : info.label).id)) {
          personalContent = info;
          break;
        }
      }
    }

    if (personalContent == null) {
      for (TransitRouteRequest info : (details.sourceInfo == null
          ? DirectionsResponse.DEFAULT_INSTANCE
          : details.sourceInfo).alerts) {
        if (!place.excludedContentIds.contains((info.label == null
            ? Label4.DEFAULT_INSTANCE
            : info.label).id)) {
          personalContent = info;
          break;
        }
      }
    }

    if (personalContent == null) {
      for (ExtendedRecord info : (details.sourceInfo == null
          ? DirectionsResponse.DEFAULT_INSTANCE
          : details.sourceInfo).steps) {
        if (!place.excludedContentIds.contains((info.label == null
            ? Label4.DEFAULT_INSTANCE
            : info.label).id)) {
          personalContent = info;
          break;
        }
      }
    }

    if (personalContent == null) {
      for (RouteRequest2 info : (details.sourceInfo == null
          ? DirectionsResponse.DEFAULT_INSTANCE
          : details.sourceInfo).warnings) {
        if (!place.excludedContentIds.contains((info.label == null
            ? Label4.DEFAULT_INSTANCE
            : info.label).id)) {
          personalContent = info;
          break;
        }
      }
    }

    if (personalContent == null) {
      for (RoadRoute info : (details.sourceInfo == null
          ? DirectionsResponse.DEFAULT_INSTANCE
          : details.sourceInfo).geocodes) {
        if (!place.excludedContentIds.contains((info.label == null
            ? Label4.DEFAULT_INSTANCE
            : info.label).id)) {
          personalContent = info;
          break;
        }
      }
    }

    // No personal content found: return the empty card
    if (personalContent == null) {
      return emptyCard;
    }

    // Each list has its own element type, so these tests map list to card: legs to ItemCard,
    // notices to RestaurantCard, routes to CarRentalCard, alerts to TransportationCard, steps to
    // HotelCard, warnings to FlightCard, geocodes to BasicCard.
    if (personalContent instanceof LocationInfo) {
      return new ItemCard((LocationInfo) personalContent);
    }

    if (personalContent instanceof Trip5) {
      return new RestaurantCard((Trip5) personalContent);
    }

    if (personalContent instanceof RoadDetail) {
      return new CarRentalCard((RoadDetail) personalContent, context);
    }

    if (personalContent instanceof TransitRouteRequest) {
      return new TransportationCard((TransitRouteRequest) personalContent, context);
    }

    if (personalContent instanceof ExtendedRecord) {
      return new HotelCard((ExtendedRecord) personalContent, context);
    }

    if (personalContent instanceof RouteRequest2) {
      return new FlightCard((RouteRequest2) personalContent, context);
    }

    if (personalContent instanceof RoadRoute) {
      return new BasicCard((RoadRoute) personalContent);
    }

    // Reached only if the entry matched none of the seven types.
    return emptyCard;
  }

  /**
   * Default subtitle is null. Subclasses with a secondary line override it.
   */
  public @f.a.a_2 String getSubtitle() {
    return null;
  }

  /**
   * The calendar icon is the default for cards that don't override it, such as ItemCard and
   * BasicCard.
   */
  @Override
  public int getIconResId() {
    return R.drawable.ic_qu_calendar;
  }
}
