/*
 * Injectable factory that holds one provider per dependency and, on each createViewModel call,
 * takes a value from every provider to build a new ExploreResultsModel. The providers are
 * null-checked once in the constructor, and the values they return are checked again at creation
 * time. Either way, a missing dependency fails with a NullPointerException that names its argument
 * index.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.api.ExploreListener;
import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModelFactory2;
import com.google.android.apps.gmm.explore.library.ui.ExploreListViewModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreViewModelFactory;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.libraries.curvular.DefaultBase;
import dagger.Lazy;

/**
 * Factory for creating a new {@link ExploreResultsModel}.
 */
public final class ExploreResultsModelFactory implements ExploreViewModelFactory {

  private final f.b.b_2<DefaultBase> contextProvider;

  private final f.b.b_2<Lazy<ExploreListener>> eventLoggerProvider;

  private final f.b.b_2<ExploreItemModelFactory2> cardFactoryProvider;

  private final f.b.b_2<TrendingCardFactory> cardBuilderProvider;

  private final f.b.b_2<MapController> mapControllerProvider;

  private final f.b.b_2<ExploreSettings> resultsSourceProvider;

  @f.b.a_2
  public ExploreResultsModelFactory(f.b.b_2<DefaultBase> baseProvider, f.b.b_2<Lazy<ExploreListener>> eventLogger, f.b.b_2<ExploreItemModelFactory2> iFactory, f.b.b_2<TrendingCardFactory> trendingCardFactoryProvider, f.b.b_2<MapController> mapController, f.b.b_2<ExploreSettings> exploreSettings) {
    contextProvider = checkNotNull(baseProvider, 1);
    eventLoggerProvider = checkNotNull(eventLogger, 2);
    cardFactoryProvider = checkNotNull(iFactory, 3);
    cardBuilderProvider = checkNotNull(trendingCardFactoryProvider, 4);
    mapControllerProvider = checkNotNull(mapController, 5);
    resultsSourceProvider = checkNotNull(exploreSettings, 6);
  }

  /**
   * Returns the reference unchanged; on null it throws with the given 1-based index in the
   * message, matching the argument's position in the calling method.
   */
  private static <T> T checkNotNull(T reference, int i) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    }
    return reference;
  }

  @Override
  public final ExploreListViewModel createViewModel(@f.a.a_2 HomeStateListener homeStateListener) {
     // The layoutGroup argument is passed as null, so each model starts in its cleared state until
     // accepts is called; homeStateListener is the only argument left unchecked.
     return new ExploreResultsModel(checkNotNull(contextProvider.a(), 1), checkNotNull(eventLoggerProvider.a(), 2), checkNotNull(cardFactoryProvider.a(), 3), checkNotNull(cardBuilderProvider.a(), 4), checkNotNull(mapControllerProvider.a(), 5), checkNotNull(resultsSourceProvider.a(), 6), null, homeStateListener);
  }

}
