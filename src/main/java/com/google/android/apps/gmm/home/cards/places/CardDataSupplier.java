/*
 * Builds the places card for an explore guide card when asked: the single method hands the stored
 * loading-model factory, the prefetch scheduler and the guide's explore flag to the places-card
 * factory and returns what it makes.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.explore.library.ui.ExploreLoadingModelFactory;
import com.google.common.a.cu;
import dagger.Lazy;

final class CardDataSupplier implements cu {
  private final ExploreGuideCard card;
  private final PlacesCardFactory factory;
  private final ExploreLoadingModelFactory loadingModelFactory;
  private final Lazy prefetchScheduler;

  @Override
  public final Object a() {
    ExploreGuideCard guide = this.card;
    // The explore flag is read from the guide at call time. ExploreGuideCard assigns it before it
    // creates this supplier.
    PlacesCard card = factory.createPlacesCard(loadingModelFactory, prefetchScheduler, guide.exploreEnabled);
    return card;
  }

  CardDataSupplier(ExploreGuideCard guide, PlacesCardFactory placesCardFactory, ExploreLoadingModelFactory loadingFactory, Lazy scheduler) {
    this.card = guide;
    this.factory = placesCardFactory;
    this.loadingModelFactory = loadingFactory;
    this.prefetchScheduler = scheduler;
  }
}
