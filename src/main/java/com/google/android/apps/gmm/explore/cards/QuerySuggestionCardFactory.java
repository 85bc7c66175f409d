/*
 * Creates QuerySuggestionCard instances for dependency injection: the constructor keeps six
 * providers, and each createCard call asks every provider for a value, checks each value and the
 * segment for null, and passes the optional scheduler and delegate through unchecked.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.experiences.options.ExperienceSheetView;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.home.prefetch.PrefetchScheduler;
import com.google.android.apps.gmm.home.prefetch.SchedulerFactory;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.maps.entity.TransitSegment;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class QuerySuggestionCardFactory {
  @f.b.a_2
  public QuerySuggestionCardFactory(
      f.b.b_2<Lazy<SearchService>> searchService,
      f.b.b_2<Lazy<ExperienceSheetView>> experiences,
      f.b.b_2<Lazy<HomeConfig>> home,
      f.b.b_2<Executor> executor,
      f.b.b_2<Lazy<AnalyticsLogger>> eventBus,
      f.b.b_2<SchedulerFactory> handler) {
    // Null providers are rejected at construction, each reported by its argument position.
    this.searchProvider = checkNotNull(searchService, 1);
    this.experiencesProvider = checkNotNull(experiences, 2);
    this.homeProvider = checkNotNull(home, 3);
    this.executorProvider = checkNotNull(executor, 4);
    this.eventBusProvider = checkNotNull(eventBus, 5);
    this.homeHandlerProvider = checkNotNull(handler, 6);
  }
  public QuerySuggestionCard createCard(
      TransitSegment data,
      @f.a.a_2 Lazy<PrefetchScheduler> scheduler,
      @f.a.a_2 HomeStateListener delegate) {
    // Each provider's a() is called on every createCard, so a null value fails here with index 1
    // to 6 and a null segment with index 7; a null scheduler is allowed and leaves the card unable
    // to run prefetch searches.
    return new QuerySuggestionCard(
        checkNotNull(searchProvider.a(), 1),
        checkNotNull(experiencesProvider.a(), 2),
        checkNotNull(homeProvider.a(), 3),
        checkNotNull(executorProvider.a(), 4),
        checkNotNull(eventBusProvider.a(), 5),
        checkNotNull(homeHandlerProvider.a(), 6),
        checkNotNull(data, 7),
        scheduler,
        delegate);
  }
  /**
   * Returns value unchanged; a null throws with the argument index in the message, e.g. a null
   * segment reports index 7.
   */
  private static <T> T checkNotNull(T value, int argumentIndex) {
    if (value == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return value;
  }
  private final f.b.b_2<Lazy<SearchService>> searchProvider;
  private final f.b.b_2<Lazy<ExperienceSheetView>> experiencesProvider;
  private final f.b.b_2<Lazy<HomeConfig>> homeProvider;
  private final f.b.b_2<Executor> executorProvider;
  private final f.b.b_2<Lazy<AnalyticsLogger>> eventBusProvider;
  private final f.b.b_2<SchedulerFactory> homeHandlerProvider;
}
