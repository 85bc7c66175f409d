/*
 * Holds, for the explore library, the shared card registry, the explore settings and a lazily
 * built places card factory, all injected by Dagger. It also carries a provider list of its own
 * that starts empty.
 */
package com.google.android.apps.gmm.explore.library.cards;

import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.home.cards.CardBase;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.apps.gmm.home.cards.places.ExplorePlacesCardFactory;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Holds the card registry, explore settings and places card factory for the explore library. */
public final class ExploreCards {

  public final ExploreCardRegistry registry;
  public final ExploreSettings exploreConfig;
  public final Lazy<ExplorePlacesCardFactory> placesCards;

  /**
   * Separate from the list in ExploreCardProviders; it starts empty, and any code holding this
   * instance can add to it.
   */
  public final List<Lazy<? extends CardProvider<? extends CardBase>>> cardProviders =
      new ArrayList<>();


  /**
   * Stores the three arguments without calling get() on placesCards, so the places card factory is
   * not built here.
   */
  @Inject
  public ExploreCards(
      ExploreCardRegistry registry,
      ExploreSettings exploreConfig,
      Lazy<ExplorePlacesCardFactory> placesCards) {
    this.registry = registry;
    this.exploreConfig = exploreConfig;
    this.placesCards = placesCards;
  }
}
