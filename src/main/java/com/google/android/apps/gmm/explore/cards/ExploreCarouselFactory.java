/*
 * Injected factory that builds an ExploreCarouselImpl for a LayoutGroup. Each createCard call
 * takes a new ExploreRestaurantItemFactory from the provider.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryCardModelFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreSectionViewModel;
import com.google.maps.fuel.LayoutGroup;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ExploreCarouselFactory implements ExploreLibraryCardModelFactory {

  private final Provider<ExploreRestaurantItemFactory> provider;

  @Inject
  public ExploreCarouselFactory(Provider<ExploreRestaurantItemFactory> provider) {
    this.provider = checkNotNull(provider, 1);
  }

  @Override
  public final ExploreSectionViewModel createCard(LayoutGroup resultGroup) {
    return new ExploreCarouselImpl(
            checkNotNull(this.provider.get(), 1),
            checkNotNull(resultGroup, 2));
  }

  /**
   * Returns t unchanged, or throws NullPointerException naming argument index i. createCard passes
   * 1 for the provider's result and 2 for resultGroup, so a null group fails with index 2.
   */
  private static <T> T checkNotNull(T t, int i) {
    if (t == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    }
    return t;
  }
}
