/*
 * Gathers the explore card registry, the explore and home settings and five place card providers
 * into public final fields, all supplied by Dagger constructor injection. Each provider comes
 * wrapped in dagger.Lazy, so none is built until some caller first calls get() on it. The
 * cardProviders list starts empty and is a single mutable list that every reader of this holder
 * shares.
 */
package com.google.android.apps.gmm.explore.library.cards;

import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.home.cards.CardBase;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.apps.gmm.home.cards.passiveassist.ArrivalCard;
import com.google.android.apps.gmm.home.cards.places.PlacesCardController;
import com.google.android.apps.gmm.home.cards.places.PlacesCardsProvider;
import com.google.android.apps.gmm.home.cards.places.ExploreGuideCard;
import com.google.android.apps.gmm.home.cards.places.ExploreGuideCardProvider;
import com.google.android.apps.gmm.home.panel.HomeConfig;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Holds the place card providers for explore and the list they are collected into. */
public final class ExploreCardProviders {
  public final Lazy<PlacesCardController> placesProvider;
  public final Lazy<PlacesCardsProvider> adCardsProvider;
  public final ExploreCardRegistry registry;
  public final Lazy<ArrivalCard> feedbackProvider;
  public final ExploreSettings exploreConfig;
  public final Lazy<ExploreGuideCard> placesListProvider;
  public final Lazy<ExploreGuideCardProvider> visualExploreProvider;
  public final HomeConfig homeConfig;

  /**
   * Final only fixes the reference: the list starts empty and can still be added to by any code
   * that holds this instance.
   */
  public final List<Lazy<? extends CardProvider<? extends CardBase>>> cardProviders =
      new ArrayList<>();


  /**
   * Only stores its arguments and never calls get() on the Lazy wrappers, so building this holder
   * builds none of the card providers.
   */
  @Inject
  public ExploreCardProviders(
      ExploreCardRegistry registry,
      ExploreSettings exploreConfig,
      HomeConfig homeConfig,
      Lazy<PlacesCardController> placesProvider,
      Lazy<PlacesCardsProvider> adCardsProvider,
      Lazy<ArrivalCard> feedbackProvider,
      Lazy<ExploreGuideCard> placesListProvider,
      Lazy<ExploreGuideCardProvider> visualExploreProvider) {
    this.placesProvider = placesProvider;
    this.adCardsProvider = adCardsProvider;
    this.registry = registry;
    this.feedbackProvider = feedbackProvider;
    this.exploreConfig = exploreConfig;
    this.placesListProvider = placesListProvider;
    this.homeConfig = homeConfig;
    this.visualExploreProvider = visualExploreProvider;
  }

}
