/*
 * Turns start-page card results into the list of places a car search shows, answering one pending
 * search at a time. A search is pending while pendingCallback is set: onCardChanged answers it
 * once and clears it, and onRefresh or cancelPendingSearch cancel it. The constructor registers a
 * LocationSearchListener so that location events keep mapState current for the home and work
 * lookup. The answer is built in stages: pick one response card, gather search events from the
 * card cache and from that card's sections, turn each event into a PlaceListItem, put a home or
 * work place first, then drop results that lie near personal places or duplicate an earlier one.
 */
package com.google.android.apps.gmm.car.search;

import android.content.Context;
import android.location.Location;

import com.google.android.apps.gmm.car.base.CarConstants;
import com.google.android.apps.gmm.car.base.ResultCallback;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.prefetch.CarPlaceLocator;
import com.google.android.apps.gmm.car.prefetch.StartPagePrefetcher;
import com.google.android.apps.gmm.cardui.data.CardMapUtils;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.state.MapState;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.startpage.cache.StartPageResult;
import com.google.android.apps.gmm.startpage.cards.StartPageListener;
import com.google.android.libraries.curvular.dh;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.CardSectionProto;
import com.google.ah.messages.ResponseCodes;
import com.google.ah.messages.RouteResponse;
import com.google.ah.messages.SearchEvent;
import com.google.ah.messages.SyncDetails;
import com.google.ah.messages.TripRecord;
import com.google.common.a.cu;
import com.google.common.c.ef;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.proto.OptionTypes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class CarSearchManager implements StartPageListener {

  public final StartPagePrefetcher prefetcherRef;
  public final EventBus eventBus;
  public final CarSearchOwner ownerRef;
  /**
   * Non-null while a search waits for an answer; onCardChanged does nothing while it is null.
   */
  public ResultCallback<en<PlaceListItem>> pendingCallback;
  private final CarPlaceLocator homeWorkPicker;
  /**
   * Written by LocationSearchListener on each location event; it stays null until the first event
   * and is passed as is to findPlaceOfType.
   */
  public MapState mapState;

  public CarSearchManager(StartPagePrefetcher prefetcher, cu<Calendar> calendar,
      EventBus eventBus, dh binder) {
    ownerRef = new CarSearchOwner(this);
    prefetcherRef = prefetcher;
    this.eventBus = eventBus;
    this.homeWorkPicker = new CarPlaceLocator(binder.a, calendar);

    CarSearchOwner owner = ownerRef;
    // Maps LocationFix events to a listener that carries the owner and runs on the UI thread, so
    // each fix lands in this manager's mapState.
    fn subscribers = new gf<>();
    subscribers.a(LocationFix.class, new LocationSearchListener(
            LocationFix.class, owner, ThreadType.UI_THREAD));
    eventBus.registerHandlers(owner, (ge) subscribers.a());
  }

  public final void cancelPendingSearch() {
    if (pendingCallback != null) {
      // The field is cleared before onCancel runs, so the callback sees no pending search; if
      // onCancel starts a new one, the check below throws.
      ResultCallback<en<PlaceListItem>> callback = pendingCallback;
      pendingCallback = null;
      callback.onCancel();
      if (pendingCallback != null) {
        throw new RuntimeException("Tried to start a search while it was being canceled.");
      }
    }
  }

  @Override
  public final void onCardChanged(StartPageResult result) {
    if (pendingCallback != null) {
      CarPlaceLocator locator = homeWorkPicker;
      StartPagePrefetcher prefetcher = prefetcherRef;
      List<RouteResponse> cards = result.cards;
      MapState mapState = this.mapState;

      en<PlaceListItem> entities;
      eh<PlaceListItem> entitiesBuilder = en.g();
      // Only the first card whose stopCount equals RESULTS_TYPE minus one is used, and later
      // matches are ignored. With no match, lastCardSet stays null and searchEvents is empty.
      int code = ResponseCodes.RESULTS_TYPE;
      RouteResponse lastCardSet = null;

      Iterator localIterator1 = cards.iterator();
      while (localIterator1.hasNext()) {
        RouteResponse card = (RouteResponse) localIterator1.next();
        if (code == 0) {
          throw new NullPointerException();
        }
        if (card.stopCount == code - 1) {
          lastCardSet = card;
          break;
        }
      }
      ef searchEvents;
      if (lastCardSet != null) {
        RouteResponse queryCards = lastCardSet;

        {
          // Events come from two sources, and from each only cards with flag bit 0 set whose item
          // also has flag bit 0 set are kept: first the cached cards stored under the chosen
          // card's timestamp, then the cards in each of its sections, in that order. A missing
          // item or event is replaced by its DEFAULT_INSTANCE rather than skipped.
          eh<SearchEvent> searchEventsBuilder = en.g();
          eh<SearchEvent> locationBuilder = en.g();
          for (CardListProto card
              : prefetcher.startPageModule.cardCache.getCards(queryCards.timestampMillis)) {
            if ((card.flags & 0x1) != 0) {
              CardListItemProto localCard =
                  card.item == null ? CardListItemProto.DEFAULT_INSTANCE : card.item;
              if ((localCard.flags & 0x1) != 0) {
                SearchEvent querySearchEvent = localCard.searchEvent == null
                    ? SearchEvent.DEFAULT_INSTANCE : localCard.searchEvent;
                locationBuilder.b(querySearchEvent);
              }
            }
          }
          searchEventsBuilder.a((en) locationBuilder.a());

          eh<SearchEvent> events = en.g();
          Iterator sectionIterator = queryCards.routes.iterator();
          while (sectionIterator.hasNext()) {
            CardSectionProto section = (CardSectionProto) sectionIterator.next();
            for (CardListProto card : section.cards) {
              if ((card.flags & 0x1) != 0) {
                CardListItemProto localCard =
                    card.item == null ? CardListItemProto.DEFAULT_INSTANCE : card.item;
                if ((localCard.flags & 0x1) != 0) {
                  SearchEvent querySearchEvent = localCard.searchEvent == null
                      ? SearchEvent.DEFAULT_INSTANCE : localCard.searchEvent;
                  events.b(querySearchEvent);
                }
              }
            }
          }
          searchEventsBuilder.a((en) events.a());
          searchEvents = (en) searchEventsBuilder.a();
        }
      } else {
        searchEvents = en.c();
      }
      Iterator queryIterator = searchEvents.iterator();
      while (queryIterator.hasNext()) {
        SearchEvent query = (SearchEvent) queryIterator.next();
        PlaceListItem description;

        {
          // A null context throws before any item is built; it is needed for the map entity here
          // and for personal-place resources later.
          Context context = locator.context;
          if (context == null) {
            throw new NullPointerException();
          }
          CardActionProto source =
              query.source == null ? CardActionProto.DEFAULT_INSTANCE : query.source;
          TripRecord tripRecord =
              source.tripRecord == null ? TripRecord.DEFAULT_INSTANCE : source.tripRecord;
          String addr = CardMapUtils.getAddressLabel(tripRecord);
          Waypoint entity = CardMapUtils.createMapEntity(tripRecord, context);
          String value1 = null;
          String value2 = null;
          // value1 takes the first tag, or the first category when there are no tags. For value2,
          // tags [a, b] give b, and no tags with categories [x, y] give y.
          int num = query.tags.size();
          int num2 = query.categories.size();
          if (num > 0) {
            value1 = query.tags.get(0);
          } else if (num2 > 0) {
            value1 = query.categories.get(0);
          }
          if (num > 1) {
            value2 = query.tags.get(1);
          } else {
            // With a single tag, the second line falls back to the first category.
            int secondIndex = num == 1 ? 0 : 1;
            if (num2 > secondIndex) {
              value2 = query.categories.get(secondIndex);
            }
          }
          // status stays -1 unless the location's code has bit 0 set; a null location counts as
          // DEFAULT_INSTANCE.
          int status = -1;
          SyncDetails qDetails = query.location == null ?
              SyncDetails.DEFAULT_INSTANCE : query.location;
          if ((qDetails.code & 0x1) != 0) {
            status = query.location == null ?
                SyncDetails.DEFAULT_INSTANCE.status : query.location.status;
          }
          description = new PlaceListItem(entity, addr, value1, value2, status);

        }
        entitiesBuilder.b(description);
      }
      entities = (en<PlaceListItem>) entitiesBuilder.a();

      en<PlaceListItem> req = entities;

      en<PersonalPlace2> nearbyPlaces = prefetcher.nearbyPlaces;
      nearbyPlaces.size();

      cu<Calendar> calendar = locator.calendarSupplier;
      Calendar startCalendar = calendar.a();
      PlaceListItem winningMatch;
      // Weekends look for HOME only. On weekdays, hours 4 through 11 try WORK and fall back to
      // HOME, and every other hour uses HOME. For example, Tuesday at 09:30 gives hour 9 and tries
      // WORK first, while Tuesday at 03:00 goes straight to HOME.
      switch (startCalendar.get(Calendar.DAY_OF_WEEK)) {
        case Calendar.SATURDAY:
        case Calendar.SUNDAY:
          winningMatch = locator.findPlaceOfType(nearbyPlaces, OptionTypes.HOME, mapState);
          break;
        default:
          int currHour = startCalendar.get(Calendar.HOUR_OF_DAY);
          if (currHour >= 4 && currHour < 12) {
            winningMatch = locator.findPlaceOfType(nearbyPlaces, OptionTypes.WORK, mapState);
            if (winningMatch == null) {
              winningMatch = locator.findPlaceOfType(nearbyPlaces, OptionTypes.HOME, mapState);
            }
          } else {
            winningMatch = locator.findPlaceOfType(nearbyPlaces, OptionTypes.HOME, mapState);
          }
      }

      // The home or work match, if found, goes first and takes part in the duplicate checks below.
      ArrayList<PlaceListItem> results = new ArrayList<PlaceListItem>();
      if (winningMatch != null) {
        results.add(winningMatch);
      }
      Iterator localIterator2 = req.iterator();
      nextResult:
      while (localIterator2.hasNext()) {
        PlaceListItem query = (PlaceListItem) localIterator2.next();
        Iterator localIterator3 = prefetcher.nearbyPlaces.iterator();
        while (localIterator3.hasNext()) {
          PersonalPlace2 place = (PersonalPlace2) localIterator3.next();

          {
            PlaceListItem lw =
                PlaceListItem.fromPersonalPlace(place, locator.context.getResources());

            // A result is dropped when it lies more than 0 and at most 500 metres from any nearby
            // personal place. A missing coordinate on either side, or a place that does not
            // convert, gives -1, so it filters nothing; an exact distance of 0 does not filter
            // either.
            float distance;
            if (lw != null) {
              LatLng2 first = query.waypoint.latLng;
              LatLng2 second = lw.waypoint.latLng;
              if (first == null) {
                distance = -1.0F;
              } else if (second != null) {
                float[] distanceResult = new float[1];
                Location.distanceBetween(first.latitude, first.longitude,
                    second.latitude, second.longitude, distanceResult);
                distance = distanceResult[0];
              } else {
                distance = -1.0F;
              }
            } else {
              distance = -1.0F;
            }
            boolean tooCloseToPersonalPlace =
                (distance > 0.0F) && (distance <= 500.0F);
            if (tooCloseToPersonalPlace) {
              place.getTitle();
              // Moves on to the next search result without running the duplicate checks.
              continue nextResult;
            }
          }
        }
        // i reaches num3 only when no kept result shares both title and subtitle with the query
        // (null matches null) and none has a waypoint that isCloseTo the query's with 1.0. A break
        // leaves i below num3, so the query is not added.
        int i = 0;
        int num3 = results.size();
        while ((i < num3)) {
          {
            PlaceListItem other = results.get(i);
            String otherName = other.title;
            String name = query.title;
            if (((otherName == name)
                    || ((otherName != null) && (otherName.equals(name)))) &&
                ((other.subtitle == query.subtitle)
                    || ((other.subtitle != null) && (other.subtitle.equals(query.subtitle))))) {
              break;
            }
            if (query.waypoint.isCloseTo(other.waypoint, 1.0D)) {
              break;
            }
          }
          i++;
        }
        if (i == num3) {
          results.add(query);
        }
      }
      req = en.a(results);

      // The field is cleared before the callback runs, so the callback may start a new search. An
      // error is reported only when no places remain; with any place, even just the home or work
      // match, onSuccess runs even if result.error is set.
      ResultCallback<en<PlaceListItem>> callback = pendingCallback;
      pendingCallback = null;
      if ((result.error == null) && (!req.isEmpty())) {
        req.size();
      }
      if ((result.error != null) && (req.isEmpty())) {
        callback.onError(result.error);
      } else {
        callback.onSuccess(req, CarConstants.SEARCH_RESULT);
      }
    }
  }

  @Override
  public final void onRefresh() {
    // A refresh cancels any waiting search through that search's onCancel.
    cancelPendingSearch();
  }
}
