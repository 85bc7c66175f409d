/*
 * Converts the alias suggestions returned for a typed query into car search items and passes them
 * to the controller's car delegate, doing nothing when that delegate is null. onSuccess produces
 * an empty list, an offline message item, or one item per suggestion. Each item carries a Bundle
 * of query and tracking data plus a SuggestionType and an icon. Each classified suggestion also
 * adds one to the controller's type counter when that counter exists. onError replaces the items
 * with a single message, and onCancel does nothing.
 */
package com.google.android.apps.gmm.car.search;

import android.graphics.PorterDuff;
import android.os.Bundle;

import com.google.android.apps.auto.sdk.bh;
import com.google.android.apps.gmm.base.views.EmptyBinding;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.base.CarConstants;
import com.google.android.apps.gmm.car.base.CarContextHolder;
import com.google.android.apps.gmm.car.base.ResultCallback;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.au.proto.api.Suggestion;
import com.google.au.proto.api.SuggestionPlaces;
import com.google.au.proto.TransitRequest2;
import com.google.au.proto.TripDetails;
import com.google.au.a.a.messages.NearbySearchRequest;
import com.google.au.a.a.messages.SortOrderConstants;
import com.google.au.a.a.messages.SuggestionSource;
import com.google.common.c.eh;
import com.google.common.c.en;

/**
 * Turns suggestion results into search items and hands them to the car delegate of
 * {@link CarSearchController}.
 */
final class SuggestionsCallback implements ResultCallback {
  private final CarSearchController controller;
  /**
   * The typed text; its length goes into every item's bundle, and it is passed to the offline
   * message item.
   */
  private final String query;

  SuggestionsCallback(CarSearchController controller, String query) {
    this.controller = controller;
    this.query = query;
  }

  /**
   * A cancelled request leaves the delegate untouched.
   */
  @Override
  public void onCancel() {
  }

  @Override
  public void onSuccess(Object data, int responseType) {
    final CarSearchController controller = this.controller;
    CarContextHolder delegate = controller.carDelegate;
    if (delegate != null) {
      String query = this.query;
      en aliasSuggestions = (en) data;
      en searchItems;
      // An empty result is special for only two response types: THIRD yields no items and SECOND
      // yields an offline tap-to-search message. An empty list with any other type falls into the
      // loop and also yields no items.
      if (aliasSuggestions.isEmpty() && responseType == CarConstants.THIRD) {
        searchItems = en.c();
      } else if (aliasSuggestions.isEmpty() && responseType == CarConstants.SECOND) {
        searchItems =
            controller.createMessageItems(R.string.OFFLINE_TAP_TO_SEARCH,
                controller.toBitmap(EmptyBinding.instance()), query);
      } else {
        eh searchItemBuilder = en.g();
        int numSuggestions = aliasSuggestions.size();
        // Builds one item per suggestion in list order. For example, query "pizza" with two
        // suggestions gives items whose bundles hold SuggestionItemIndex 0 and 1, and
        // SuggestionQueryLength 5.
        for (int j = 0; j < numSuggestions; j++) {
          AliasSuggestion aliasSuggestion = (AliasSuggestion) aliasSuggestions.get(j);
          // Missing protos are replaced by default instances throughout, so fields read from them
          // fall back to default values instead of failing.
          Suggestion suggestion =
              aliasSuggestion.suggestionProto == null
                  ? Suggestion.DEFAULT_INSTANCE : aliasSuggestion.suggestionProto;

          SuggestionPlaces placeMark = suggestion.placeResults == null
              ? SuggestionPlaces.DEFAULT_INSTANCE : suggestion.placeResults;
          Bundle bundle = new Bundle();
          bundle.putString("SuggestionSearchQuery", (suggestion.searchRequest == null
                  ? NearbySearchRequest.defaultInstance : suggestion.searchRequest).searchQuery);
          bundle.putInt("SuggestionItemIndex", j);
          bundle.putString("SuggestionServerEi",
              (suggestion.searchRequest == null
                  ? NearbySearchRequest.defaultInstance : suggestion.searchRequest).serverEi);
          bundle.putString("SuggestionServerVed",
              (suggestion.searchRequest == null
                  ? NearbySearchRequest.defaultInstance : suggestion.searchRequest).serverVed);
          bundle.putInt("SuggestionQueryLength", query.length());

          // Bit 0x10 means a search template is present and bit 0x20 a place-details template;
          // each template present is stored as bytes.
          if ((suggestion.bitField & 0x0010) == 0x0010) {
            bundle.putByteArray("SuggestionsSearchTemplate",
                (suggestion.searchTemplate == null
                    ? TripDetails.defaultInstance : suggestion.searchTemplate).G());
          }
          if ((suggestion.bitField & 0x0020) == 0x0020) {
            bundle.putByteArray("SuggestionPlaceDetailsTemplate",
                (suggestion.placeDetailsTemplate == null
                    ? TransitRequest2.DEFAULT_INSTANCE : suggestion.placeDetailsTemplate).G());
          }
          bh builder = new bh();
          builder.a.g = (suggestion.searchRequest == null
              ? NearbySearchRequest.defaultInstance : suggestion.searchRequest).suggestionId;
          // A single attached place makes this a place suggestion.
          if (placeMark == null || placeMark.places.size() != 1) {
            // Otherwise the source decides. An unknown source number falls back to DEFAULT, and
            // CONTACT is checked first. After that, the 0x20 bit separates queries (bit absent)
            // from locations (bit present).
            SuggestionSource suggestionSource =
                SuggestionSource.forNumber((suggestion.searchRequest == null
                    ? NearbySearchRequest.defaultInstance : suggestion.searchRequest).source);
            if (suggestionSource == null) {
              suggestionSource = SuggestionSource.DEFAULT;
            }
            if (suggestionSource == SuggestionSource.CONTACT) {
              // Search item is a contact.
              bundle.putInt("SuggestionType",
                  SuggestionType.toZeroBased(SuggestionType.CONTACT));
              com.google.android.gms.clearcut.i_2 counter =
                  controller.suggestionTypeCounter.counter;
              if (counter != null) {
                counter.a(SuggestionType.toZeroBased(SuggestionType.CONTACT), 1L);
              }
              builder.a.f = (suggestion.searchRequest == null
                  ? NearbySearchRequest.defaultInstance : suggestion.searchRequest).displayText;
              // Each icon pairs two tinted variants of the same drawable in a DayNightDrawable,
              // which the controller converts to a bitmap.
              DayNightDrawable pinDrawable = new DayNightDrawable(
                  b_2.a(R.drawable.car_only_ic_pin_36, new ac(-12369085), PorterDuff.Mode.SRC_IN),
                  b_2.a(R.drawable.car_only_ic_pin_36, new ac(-2171170), PorterDuff.Mode.SRC_IN));
              builder.a.c = controller.toBitmap(pinDrawable);
            } else if ((suggestion.bitField & 0x0020) != 0x0020) {
              // Suggestion is a query.
              // Entity queries are counted apart from other queries.
              int queryType = SortOrderConstants.fromNumber((suggestion.searchRequest == null
                  ? NearbySearchRequest.defaultInstance
                  : suggestion.searchRequest).queryType);
              // A queryType of 0 is treated as DEFAULT_TYPE. Only ENTITY is counted and tagged
              // separately; every other value counts as QUERY, so DEFAULT_TYPE gives
              // SuggestionType 0.
              if (queryType == 0) {
                queryType = SortOrderConstants.DEFAULT_TYPE;
              }
              if (queryType == SortOrderConstants.ENTITY) {
                com.google.android.gms.clearcut.i_2 counter =
                    controller.suggestionTypeCounter.counter;
                if (counter != null) {
                  counter.a(SuggestionType.toZeroBased(SuggestionType.ENTITY), 1L);
                }
                bundle.putInt("SuggestionType",
                    SuggestionType.toZeroBased(SuggestionType.ENTITY));
              } else {
                com.google.android.gms.clearcut.i_2 counter =
                    controller.suggestionTypeCounter.counter;
                if (counter != null) {
                  counter.a(SuggestionType.toZeroBased(SuggestionType.QUERY), 1L);
                }
                bundle.putInt("SuggestionType",
                    SuggestionType.toZeroBased(SuggestionType.QUERY));
              }
              final DayNightDrawable drawable = new DayNightDrawable(
                  b_2.a(R.drawable.car_only_ic_search_36, new ac(-12369085),
                      PorterDuff.Mode.SRC_IN),
                  b_2.a(R.drawable.car_only_ic_search_36, new ac(-2171170),
                      PorterDuff.Mode.SRC_IN));
              // Query and entity items get the search icon, and unlike the other kinds no display
              // text is set for them.
              builder.a.c = controller.toBitmap(drawable);
            } else {
              // Search item is a location.
              bundle.putInt("SuggestionType",
                  SuggestionType.toZeroBased(SuggestionType.LOCATION));
              builder.a.f = (suggestion.searchRequest == null
                  ? NearbySearchRequest.defaultInstance : suggestion.searchRequest).displayText;
              DayNightDrawable pinDrawable = new DayNightDrawable(
                  b_2.a(R.drawable.car_only_ic_pin_36, new ac(-12369085), PorterDuff.Mode.SRC_IN),
                  b_2.a(R.drawable.car_only_ic_pin_36, new ac(-2171170), PorterDuff.Mode.SRC_IN));
              builder.a.c = controller.toBitmap(pinDrawable);
              com.google.android.gms.clearcut.i_2 counter =
                  controller.suggestionTypeCounter.counter;
              if (counter != null) {
                counter.a(SuggestionType.toZeroBased(SuggestionType.LOCATION), 1L);
              }
            }
          } else {
            // Suggestion is a place with valid Entity.
            bundle.putByteArray("SuggestionSearchPlace",
                placeMark.places.get(0).G());
            // The single place is stored as bytes under SuggestionSearchPlace, and its type is
            // PLACE, which toZeroBased turns into 3.
            bundle.putInt("SuggestionType",
                SuggestionType.toZeroBased(SuggestionType.PLACE));
            com.google.android.gms.clearcut.i_2 counter =
                controller.suggestionTypeCounter.counter;
            if (counter != null) {
              counter.a(SuggestionType.toZeroBased(SuggestionType.PLACE), 1L);
            }
            builder.a.f = (suggestion.searchRequest == null
                ? NearbySearchRequest.defaultInstance : suggestion.searchRequest).displayText;
            DayNightDrawable pinDrawable = new DayNightDrawable(
                b_2.a(R.drawable.car_only_ic_pin_36, new ac(-12369085), PorterDuff.Mode.SRC_IN),
                b_2.a(R.drawable.car_only_ic_pin_36, new ac(-2171170), PorterDuff.Mode.SRC_IN));
            builder.a.c = controller.toBitmap(pinDrawable);
          }
          builder.a.h = 0;
          // For every kind, the completed bundle is attached as the last step before the item is
          // added to the list.
          builder.a.b = bundle;
          searchItemBuilder.b(builder.a());
        }
        searchItems = (en) searchItemBuilder.a();
      }
      // Hands the result to the delegate, whichever branch produced it.
      delegate.setSearchItems(searchItems);
    }
  }

  @Override
  public void onError(@f.a.a_2 final NetworkError error) {
    final CarSearchController controller = this.controller;
    CarContextHolder delegate = controller.carDelegate;
    // Any network error, including a null one, produces the same single message item with no icon
    // or query.
    if (delegate != null) {
      delegate.setSearchItems(
          controller.createMessageItems(R.string.CAR_UNABLE_TO_RETRIEVE_SUGGESTIONS, null, null));
    }
  }
}
