/*
 * Bundles seven injected javax.inject Providers for the categorical experience. Each provider is
 * stored as given and nothing is resolved at construction, so a dependency is built only when a
 * consumer calls get() on its field. The constructor rejects any null provider with a
 * NullPointerException that names the argument's position.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.majorevents.cards.model.CardsProvider;
import com.google.android.apps.gmm.search.sets.SearchSetsFactory;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.ugc.events.editor.EventsEntryPointFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CategoricalDependencies {
  public final Provider<com.google.android.apps.gmm.cache.ClockProvider> settingsProvider;
  public final Provider<CardsProvider> majorEventsCardProvider;
  public final Provider<FeedbackReporterFactory> presenterProvider;
  public final Provider<EventsEntryPointFactory> ugcEventsProvider;
  public final Provider<EventsNetworkParams> ugcEventsCacheProvider;
  public final Provider<UgcEventsState> listenerProvider;
  public final Provider<SearchSetsFactory> searchSetsProvider;

  @Inject
  public CategoricalDependencies(
      Provider<com.google.android.apps.gmm.cache.ClockProvider> settingsProvider,
      Provider<CardsProvider> majorEventsCardProvider,
      Provider<FeedbackReporterFactory> presenterProvider,
      Provider<EventsEntryPointFactory> ugcEventsProvider,
      Provider<EventsNetworkParams> ugcEventsCacheProvider,
      Provider<UgcEventsState> listenerProvider,
      Provider<SearchSetsFactory> searchSetsProvider) {
    // Indexes follow parameter order from 1 to 7, so a null presenterProvider fails with "Argument
    // index: 3".
    this.settingsProvider = checkNotNull(settingsProvider, 1);
    this.majorEventsCardProvider = checkNotNull(majorEventsCardProvider, 2);
    this.presenterProvider = checkNotNull(presenterProvider, 3);
    this.ugcEventsProvider = checkNotNull(ugcEventsProvider, 4);
    this.ugcEventsCacheProvider = checkNotNull(ugcEventsCacheProvider, 5);
    this.listenerProvider = checkNotNull(listenerProvider, 6);
    this.searchSetsProvider = checkNotNull(searchSetsProvider, 7);
  }

  /**
   * Returns its argument unchanged so each check can wrap an assignment inline. The message gives
   * the 1-based position of the argument, not its name, and the StringBuilder is presized to fit
   * the fixed text.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
