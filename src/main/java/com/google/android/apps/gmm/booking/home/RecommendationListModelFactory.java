/*
 * Creates a RecommendationListModel on each call. It fetches fresh VenueRecommendationDeps and
 * RecommendationItemFactory from its providers and checks every argument for null before
 * construction.
 */
package com.google.android.apps.gmm.booking.home;

import com.google.common.c.oh;
import com.google.maps.fuel.Itinerary;
import com.google.maps.fuel.RecommendationType;
import com.google.maps.fuel.ViewportInfo;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RecommendationListModelFactory {
  private final Provider<VenueRecommendationDeps> venueDepsProvider;
  private final Provider<RecommendationItemFactory> itemDepsProvider;

  @Inject
  public RecommendationListModelFactory(
      Provider<VenueRecommendationDeps> venueDepsProvider, Provider<RecommendationItemFactory> itemDepsProvider) {
    this.venueDepsProvider = checkNotNull(venueDepsProvider, 1);
    this.itemDepsProvider = checkNotNull(itemDepsProvider, 2);
  }

  /**
   * Error indices count the dependencies first: venueDeps is 1 and itemDeps is 2, then title 3
   * through category 7, so a null venues map fails with index 5.
   */
  public final RecommendationListModel createListModel(String title, List<ViewportInfo> reservations, Map<String, Itinerary> venues, oh<String, RecommendationType> recommendationTypes, BookingCategory category) {
    return new RecommendationListModel(checkNotNull(venueDepsProvider.get(), 1),
        checkNotNull(itemDepsProvider.get(), 2),
        checkNotNull(title, 3),
        checkNotNull(reservations, 4),
        checkNotNull(venues, 5),
        checkNotNull(recommendationTypes, 6),
        checkNotNull(category, 7));
  }

  /**
   * Same contract as the other checkNotNull helpers; the message is built with two appends but
   * reads the same.
   */
  private static <T> T checkNotNull(T object, int argumentIndex) {
    if (object != null) {
      return object;
    }
    throw new NullPointerException(
        new StringBuilder(93)
            .append("@AutoFactory method argument is null but is not marked @Nullable. ")
            .append("Argument index: ")
            .append(argumentIndex)
            .toString());
  }

}
