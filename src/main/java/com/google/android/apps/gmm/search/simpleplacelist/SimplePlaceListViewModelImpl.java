/*
 * Holds the place items shown by SimplePlaceListLayout, together with the dependencies that the
 * fragment and PlaceItemClickListener read from it. The fields are public and set once, but
 * SimplePlaceListFragment.onSearchResult clears and refills the items list. getItems therefore
 * hands the layout the same live list each time. isHotel is the only logic here, used to decide
 * whether non-hotel info is shown.
 */
package com.google.android.apps.gmm.search.simpleplacelist;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.place.api.PageFlags;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.maps.fuel.PlaceCardType;
import com.google.common.logging.aq;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Provider;

/** Contains the {@link DetailsModel}s that back up a {@link SimplePlaceListLayout}. */
public final class SimplePlaceListViewModelImpl implements SimplePlaceListViewModel {

  public final List<DetailsModel> items = new ArrayList<>();
  public final aq veType;
  @Nullable public final PageFlags overrideParams;
  public final LocationProvider locationService;
  /**
   * Kept as a provider and resolved only when a place is clicked.
   */
  public final Provider<PlacePresenter> placeDataProvider;
  public final PlacePagePresenterFactoryProvider placeRequestFactory;
  public final AnalyticsLogger metricsRecorder;
  public final ServerParameters config;

  SimplePlaceListViewModelImpl(
      aq veType,
      @Nullable PageFlags overrideParams,
      LocationProvider locationService,
      Provider<PlacePresenter> placeDataProvider,
      PlacePagePresenterFactoryProvider placeRequestFactory,
      AnalyticsLogger metricsRecorder,
      ServerParameters config) {
    this.veType = veType;
    this.overrideParams = overrideParams;
    this.locationService = locationService;
    this.placeDataProvider = placeDataProvider;
    this.placeRequestFactory = placeRequestFactory;
    this.metricsRecorder = metricsRecorder;
    this.config = config;
  }

  /**
   * A null SearchResults or a null category gives false, since equals is called on the constants;
   * only HOTEL and HOTEL_CHAIN give true.
   */
  static boolean isHotel(SearchResults sr) {
    @Nullable
    PlaceCardType category =
        sr != null ? sr.getResultCategory() : null;
    return PlaceCardType.HOTEL.equals(category)
        || PlaceCardType.HOTEL_CHAIN.equals(category);
  }

  @Override
  public final List<DetailsModel> getItems() {
    return items;
  }
}
