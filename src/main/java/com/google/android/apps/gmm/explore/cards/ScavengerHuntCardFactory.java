/*
 * Creates a ScavengerHuntCard for each page layout it is given, reading the activity and a lazy
 * personal-places store from injected providers on every call. The providers are checked for null
 * once at injection, and their values and the page layout are checked again on each call.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel2;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModelFactory2;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.maps.fuel.PageLayout;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ScavengerHuntCardFactory implements ExploreItemModelFactory2 {

  private final Provider<BaseFragmentActivity> fragmentProvider;
  private final Provider<Lazy<PersonalPlacesStore4>> personalPlacesFactoryProvider;

  @Inject
  public ScavengerHuntCardFactory(
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<Lazy<PersonalPlacesStore4>> personalPlacesFactoryProvider) {
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.personalPlacesFactoryProvider = checkNotNull(personalPlacesFactoryProvider, 2);
  }

  /**
   * Returns the reference or throws a NullPointerException that names the argument index;
   * createItem reuses indices 1 and 2 for the provider values.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }

  @Override
  public final ExploreItemModel2 createItem(
      PageLayout pageLayout,
      @Nullable HomeStateListener homeListener) {
    // homeListener is passed on unchecked because it may be null; a null page layout fails with
    // index 3.
    return new ScavengerHuntCard(
        checkNotNull(fragmentProvider.get(), 1),
        checkNotNull(personalPlacesFactoryProvider.get(), 2),
        checkNotNull(pageLayout, 3),
        homeListener);
  }
}
