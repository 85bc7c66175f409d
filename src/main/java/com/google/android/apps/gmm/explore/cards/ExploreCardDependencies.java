/*
 * Holds three injected providers that ExploreResponseProcessor reads when it builds card lists,
 * and rejects a null provider when it is constructed. The same static check also guards the values
 * these providers return later, and its message reports which argument position was null.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.api.ExploreListener;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModelFactory2;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ExploreCardDependencies {

  public final Provider<Lazy<ExploreListener>> exploreDataProvider;
  public final Provider<ExploreItemModelFactory2> cardFactoryProvider;
  public final Provider<TrendingCardFactory> cardListProvider;

  @Inject
  public ExploreCardDependencies(
      Provider<Lazy<ExploreListener>> exploreDataProvider,
      Provider<ExploreItemModelFactory2> cardFactoryProvider,
      Provider<TrendingCardFactory> cardListProvider) {
    this.exploreDataProvider = checkNotNull(exploreDataProvider, 1);
    this.cardFactoryProvider = checkNotNull(cardFactoryProvider, 2);
    this.cardListProvider = checkNotNull(cardListProvider, 3);
  }

  /**
   * Returns the argument unchanged, or throws a NullPointerException whose message ends with the
   * given index, so the failure says which argument was missing.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
