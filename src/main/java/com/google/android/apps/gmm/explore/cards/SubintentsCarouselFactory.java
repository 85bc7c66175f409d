/*
 * Injected factory for ExploreSubintentsCarousel. Each createModel call takes an Activity, a
 * ProviderHolder and a QuerySuggestionCardFactory from providers. It passes these to the carousel
 * together with the caller's route list, event code, optional scheduler and optional listener.
 */
package com.google.android.apps.gmm.explore.cards;

import android.app.Activity;

import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModelFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreSectionViewModel;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.common.logging.EventCode;

import dagger.Lazy;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class SubintentsCarouselFactory implements ExploreLibraryModelFactory {

  private final Provider<Activity> activityProvider;
  private final Provider<ProviderHolder> helperProvider;
  private final Provider<QuerySuggestionCardFactory> itemFactoryProvider;

  @Inject
  public SubintentsCarouselFactory(Provider<Activity> provider1, Provider<ProviderHolder> provider2,
          Provider<QuerySuggestionCardFactory> provider3) {
    // The constructor checks use indices 1 to 3 in parameter order.
    this.activityProvider = checkNotNull(provider1, 1);
    this.helperProvider = checkNotNull(provider2, 2);
    this.itemFactoryProvider = checkNotNull(provider3, 3);
  }

  /**
   * entry and eventCode must not be null and fail with index 4 or 5. prefetchScheduler and
   * homeStateListener may be null and are passed through without checks.
   */
  @Override
  public final ExploreSectionViewModel createModel(List entry, EventCode eventCode,
          @Nullable Lazy prefetchScheduler, @Nullable HomeStateListener homeStateListener) {
    return new ExploreSubintentsCarousel(
            checkNotNull(this.activityProvider.get(), 1),
            checkNotNull(this.helperProvider.get(), 2),
            checkNotNull(this.itemFactoryProvider.get(), 3),
            checkNotNull(entry, 4),
            checkNotNull(eventCode, 5),
            prefetchScheduler, homeStateListener);
  }

  private static <T> T checkNotNull(T t, int i) {
    if (t == null) {
      // The message is the fixed prefix plus the index; for example, a null entry gives a message
      // ending in "Argument index: 4".
      StringBuilder sb = new StringBuilder(93);
      sb.append("@AutoFactory method argument is null but is not marked @Nullable. ");
      sb.append("Argument index: ");
      sb.append(i);
      throw new NullPointerException(sb.toString());
    }
    return t;
  }
}
