/*
 * Backs one related-place carousel. The constructor reads at most the first 20 entries of a list
 * and keeps every entry's place id for a later list search. Entries that carry place details
 * become cards, each with its own presenter, click listener and logging params; the rest are
 * counted toward a "more" footer. The getters expose the heading, cards, footer and logging
 * params, and buildAction starts a search over the kept ids.
 */
package com.google.android.apps.gmm.place.relatedplaces;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.place.searchbox.AdListModel;
import com.google.android.apps.gmm.search.api.SearchOptionsBuilder;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.logging.EventCode;
import com.google.geodata.proto.place.RelatedPlaceEntry;
import com.google.geodata.proto.place.RelatedPlaceList;
import com.google.au.proto.RouteDetails;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Provider;

/** ViewModel for the Place Card's related places section. */
public final class RelatedPlacesViewModel implements AdListModel {
  /**
   * The list title, used both as the heading and as the list name passed to the search.
   */
  private final String listId;
  /**
   * Holds the ids of every considered entry, including those without details, so the search covers
   * the whole truncated list.
   */
  private final List<String> placeIds = new ArrayList<>();
  private final BaseFragmentActivity fragment;
  private final Provider<SearchService> searchProvider;
  private final List<DetailsModel> relatedPlaces = new ArrayList<>();
  /**
   * Counts the considered entries that had no place details. It drives isCollapsible and the
   * footer text.
   */
  private int moreCount;

  public RelatedPlacesViewModel(
      RelatedPlaceList relatedEntities,
      BaseFragmentActivity fragment,
      Provider<PlacePresenter> placeSheetProvider,
      Provider<SearchService> searchProvider,
      PlacePagePresenterFactoryProvider presenterFactoryProvider) {
    this.fragment = fragment;
    this.searchProvider = searchProvider;
    this.listId = relatedEntities.title;

    // Only the first 20 entries are used. Later entries add no ids, no cards and nothing to
    // moreCount.
    for (RelatedPlaceEntry entity : Iterables.limit(relatedEntities.entries, 20)) {
      placeIds.add(entity.placeId);

      // Bit 2 of presenceBits marks that the entry carries place details.
      if ((entity.presenceBits & 2) == 2) {
        RouteDetails details = entity.place;
        // A missing details message is replaced by the default instance before the Place is built.
        if (details == null) {
          details = RouteDetails.DEFAULT_INSTANCE;
        }
        Place place = new PlaceMarkBuilder().applyEntity(details).build();

        PlacePagePresenterFactory presenterFactory = presenterFactoryProvider.create(place);
        // A sheet presenter is fetched for each card and handed to that card's click listener.
        PlacePresenter placeSheet = placeSheetProvider.get();
        presenterFactory.clickListener = new PlaceCardClickListener(placeSheet, place);
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builderFor(place.getVeType());
        paramsBuilder.clientLeafVe = EventCode.RELATED_PLACE_CARD;
        Ue3LoggingParams params = paramsBuilder.build();
        // In the invalid case the code only calls Logger.error, then assigns these params to the
        // presenter factory.
        if (Strings.isNullOrEmpty(params.serverEi)
            && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        presenterFactory.ue3Params = params;
        relatedPlaces.add(presenterFactory.createPresenter());
      } else {
        moreCount++;
      }
    }

    // Example: 12 entries, 9 of them carrying details, give moreCount 3, and min(20 - 9, 3) = 3.
    moreCount = Math.min(20 - relatedPlaces.size(), moreCount);
  }

  @Override
  public String getHeading() {
    return listId;
  }

  @Override
  public Boolean isLoading() {
    // Returns true exactly when at least one card was built.
    return !relatedPlaces.isEmpty();
  }

  @Override
  public List<DetailsModel> getCards() {
    return relatedPlaces;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.RELATED_PLACES_LIST;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Boolean isCollapsible() {
    return moreCount > 0;
  }

  @Override
  public String getFooterText() {
    // moreCount both selects the plural form and fills the format argument, so 3 yields the form
    // for three with the number filled in.
    return fragment.getResources().getQuantityString(
        R.plurals.RELATED_PLACES_MORE, moreCount, moreCount);
  }

  @Override
  public Ue3LoggingParams getImpressionParams() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.RELATED_PLACES_IMPRESSION;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams getClickParams() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.RELATED_PLACES_CLICK;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public DefaultInstanceHolder buildAction(@Nullable final String query) {
    // Searches the list's place ids under the list title, with the optional query in the search
    // options. The return value is always the shared default instance.
    searchProvider.get().searchList(
        listId,
        placeIds,
        EventCode.RELATED_PLACES_SEARCH,
        new SearchOptionsBuilder().setQuery(query).build());

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isDismissible() {
    return true;
  }
}
