/*
 * Keeps the table of which provider builds each explore AssistiveContentType, and uses HomeConfig
 * to pick the enabled providers in display order. The constructor stores the injected Lazy
 * providers as they are. It wraps the five factory-based ones (feedback, three major event
 * variants, nearby experiences) in LazySingleton around this package's supplier classes.
 * getCardProviders fills the map on its first call, and selectEnabledCards takes that map and
 * returns the providers for the configured types. The registry never calls get() on any provider
 * itself.
 */
package com.google.android.apps.gmm.explore.library.cards;

import android.support.v4.util.ArrayMap;

import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.home.cards.CardBase;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.apps.gmm.home.cards.experiences.NearbyExperiencesCardFactory;
import com.google.android.apps.gmm.home.cards.feedback.FeedbackCardProviderFactory;
import com.google.android.apps.gmm.home.cards.majorevent.MajorEventCardFactory;
import com.google.android.apps.gmm.home.cards.places.PlacesHomeCardProvider;
import com.google.android.apps.gmm.home.cards.places.PlacesPassiveAssistCard;
import com.google.android.apps.gmm.home.cards.places.ScavengerHuntCard;
import com.google.android.apps.gmm.home.cards.places.PlacesSingleCardProvider;
import com.google.android.apps.gmm.home.cards.places.PlacesCardsProvider2;
import com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.au.proto.AssistiveContentType;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/** Maps explore card types to the providers that build them. */
public class ExploreCardRegistry {

  private final Lazy<HomePlacesCardFactory> bestOfListsProvider;
  private final Lazy<PlacesHomeCardProvider> legalDisclaimerProvider;
  private final Lazy<ScavengerHuntCard> scavengerHuntProvider;
  private final Lazy<PlacesSingleCardProvider> touristPlacesProvider;
  private final Lazy<PlacesCardsProvider2> visualExploreTeaserProvider;
  private final Lazy<com.google.android.apps.gmm.home.cards.feedback.FeedbackCardProvider>
      feedbackProvider;
  private final Lazy<com.google.android.apps.gmm.home.cards.majorevent.MajorEventCard>
      majorEventsProvider;
  private final Lazy<com.google.android.apps.gmm.home.cards.majorevent.MajorEventCard>
      prominentMajorEventsProvider;
  private final Lazy<com.google.android.apps.gmm.home.cards.majorevent.MajorEventCard>
      heroMajorEventsProvider;
  private final Lazy<com.google.android.apps.gmm.home.cards.experiences.NearbyExperiencesCard>
      nearbyExperiencesProvider;
  private final ExploreSettings exploreConfig;
  private final HomeConfig homeConfig;
  /**
   * Built once and then handed out as is; getCardProviders returns this same instance, not a copy,
   * so a change made by a caller is seen by every later caller.
   */
  private final Map<
      AssistiveContentType, Lazy<? extends CardProvider<? extends CardBase>>> cardsByType =
          new ArrayMap<>();

  /**
   * The supplier constructors only store their factory; each card provider is created later,
   * inside the supplier's get().
   */
  @Inject
  public ExploreCardRegistry(
      ExploreSettings exploreConfig,
      HomeConfig homeConfig,
      FeedbackCardProviderFactory feedbackCardProviderFactory,
      Lazy<HomePlacesCardFactory> bestOfListsProvider,
      Lazy<PlacesHomeCardProvider> legalDisclaimerProvider,
      Lazy<ScavengerHuntCard> scavengerHuntProvider,
      Lazy<PlacesSingleCardProvider> touristPlacesProvider,
      Lazy<PlacesPassiveAssistCard> passiveAssistProvider,
      Lazy<PlacesCardsProvider2> visualExploreTeaserProvider,
      MajorEventCardFactory majorEventCardFactory,
      NearbyExperiencesCardFactory nearbyExperiencesFactory) {
    this.bestOfListsProvider = bestOfListsProvider;
    this.exploreConfig = exploreConfig;
    this.homeConfig = homeConfig;
    this.legalDisclaimerProvider = legalDisclaimerProvider;
    this.scavengerHuntProvider = scavengerHuntProvider;
    this.touristPlacesProvider = touristPlacesProvider;
    this.visualExploreTeaserProvider = visualExploreTeaserProvider;
    feedbackProvider =
        new LazySingleton<>(new FeedbackCardSupplier(feedbackCardProviderFactory));
    majorEventsProvider = new LazySingleton<>(new MajorEventExploreSupplier(majorEventCardFactory));
    prominentMajorEventsProvider =
        new LazySingleton<>(new ProminentMajorEventSupplier(majorEventCardFactory));
    heroMajorEventsProvider =
        new LazySingleton<>(new HeroMajorEventSupplier(majorEventCardFactory));
    nearbyExperiencesProvider =
        new LazySingleton<>(new NearbyExperiencesSupplier(nearbyExperiencesFactory));
  }

  /** @return All available card types to {@link CardProvider}s that build them. */
  public final Map<
      AssistiveContentType, Lazy<? extends CardProvider<? extends CardBase>>> getCardProviders() {
    // The table is filled only while it is empty, so on later calls these ten puts are skipped and
    // the same ten entries are returned. Every key below is distinct, so each put adds one entry.
    if (cardsByType.isEmpty()) {
      cardsByType.put(AssistiveContentType.PROMINENT_MAJOR_EVENTS,
          prominentMajorEventsProvider);
      cardsByType.put(AssistiveContentType.MAJOR_EVENTS, majorEventsProvider);
      cardsByType.put(AssistiveContentType.FEEDBACK, feedbackProvider);
      cardsByType.put(AssistiveContentType.HERO_MAJOR_EVENTS, heroMajorEventsProvider);
      cardsByType.put(AssistiveContentType.LEGAL_DISCLAIMER, legalDisclaimerProvider);
      cardsByType.put(AssistiveContentType.BEST_OF_LISTS, bestOfListsProvider);
      cardsByType.put(AssistiveContentType.TOURIST_PLACES, touristPlacesProvider);
      cardsByType.put(AssistiveContentType.SCAVENGER_HUNT, scavengerHuntProvider);
      cardsByType.put(AssistiveContentType.VISUAL_EXPLORE_TEASER, visualExploreTeaserProvider);
      cardsByType.put(AssistiveContentType.NEARBY_EXPERIENCES, nearbyExperiencesProvider);
    }
    return cardsByType;
  }

  /**
   * Selects which card types to display and in what order depending on the {@link HomeConfig}.
   *
   * @param allTypes all available types to {@link CardProvider}s that build them, as returned by
   * {@link #getCardProviders()}.
   * @return a list of {@link CardProvider}s that build all enabled cards.
   */
  public final List<Lazy<? extends CardProvider<? extends CardBase>>> selectEnabledCards(
      Map<AssistiveContentType, Lazy<? extends CardProvider<? extends CardBase>>> allTypes) {
    List<Lazy<? extends CardProvider<? extends CardBase>>> list = new ArrayList<>();

    // The output order follows getContentTypes, not this map. ArrayMap does not keep the order in
    // which entries were put. A type listed twice in the config yields its provider twice.
    for (AssistiveContentType type : homeConfig.getContentTypes()) {
      // Without this check, get would return null for a type with no provider and a null would be
      // added. For example, the types [FEEDBACK, a type with no entry, MAJOR_EVENTS] yield
      // [feedbackProvider, majorEventsProvider]. An empty type list yields an empty list.
      if (allTypes.containsKey(type)) {
        list.add(allTypes.get(type));
      }
    }
    return list;
  }

}
