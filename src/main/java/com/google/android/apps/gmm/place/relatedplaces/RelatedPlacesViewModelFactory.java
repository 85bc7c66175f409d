/*
 * Carries the four injected providers that RelatedPlacesModel uses to assemble
 * RelatedPlacesViewModel instances, plus the shared null-check helper.
 */
package com.google.android.apps.gmm.place.relatedplaces;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.search.api.SearchService;

import javax.inject.Inject;
import javax.inject.Provider;

/** Holds the providers used to construct RelatedPlacesViewModels. */
public final class RelatedPlacesViewModelFactory {
  public final Provider<BaseFragmentActivity> fragmentProvider;
  public final Provider<PlacePresenter> placeSheetProvider;
  public final Provider<SearchService> searchProvider;
  public final Provider<PlacePagePresenterFactoryProvider> placeModelProvider;

  @Inject
  public RelatedPlacesViewModelFactory(
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<PlacePresenter> placeSheetProvider,
      Provider<SearchService> searchProvider,
      Provider<PlacePagePresenterFactoryProvider> placeModelProvider) {
    // Each provider is rejected when null, and the message gives its constructor position, 1 to 4.
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.placeSheetProvider = checkNotNull(placeSheetProvider, 2);
    this.searchProvider = checkNotNull(searchProvider, 3);
    this.placeModelProvider = checkNotNull(placeModelProvider, 4);
  }

  /**
   * Returns the reference unchanged, so the check can wrap an argument inline. On null it throws
   * NullPointerException naming argumentIndex; RelatedPlacesModel also uses it, with indices 1, 2
   * and 5.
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
