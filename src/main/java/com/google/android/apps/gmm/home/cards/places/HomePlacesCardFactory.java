/*
 * Decides whether the home places card appears and feeds the best-of-lists response into its
 * injected view model. Both cache callbacks read the BEST_OF_LISTS value and hand it to
 * applyResponse. onDataChanged holds back a null value while that type is still loading, but
 * onDataLoaded always applies it. getCards shows the card only when the view model's UI state
 * holds at least one place.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.home.cards.base.CardBase;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.c.ob;
import com.google.common.c.ou;
import com.google.common.collect.ImmutableList;
import com.google.au.proto.PlaceInfo2;
import com.google.au.proto.TransitMapOptions;

import dagger.Lazy;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public final class HomePlacesCardFactory extends CardBase<PlacesCardViewModel> {
  private final ExploreSettings exploreModule;
  private final Lazy<PlacesCardViewModelImpl> placesProvider;

  @Inject
  public HomePlacesCardFactory(
      ExploreSettings exploreModule,
      HomeConfig configProvider,
      Lazy<PlacesCardViewModelImpl> placesCardProvider) {
    // Reads mapOptions, not transitMapOptions, and falls back to the proto default instance when
    // it is null.
    super(
        CardBase.resolveConfig(
            orDefault(configProvider.getConfig().mapOptions),
            CardBase.DEFAULT_CONFIG));
    this.exploreModule = exploreModule;
    this.placesProvider = placesCardProvider;
  }

  private static TransitMapOptions orDefault(TransitMapOptions options) {
    return options == null ? TransitMapOptions.DEFAULT_INSTANCE : options;
  }

  @Override
  public final List<BindingSpec<PlacesCardViewModel>> getCards(List<BindingSpec<?>> configs) {
    // No card is produced while the places list is empty, even after a response has been applied.
    if (!this.placesProvider.get().uiState.getPlaces().isEmpty()) {
      return ImmutableList.of(LayoutFactory.viewBinding(
          new PlacesCardLayout(), this.placesProvider.get()));
    }
    return ImmutableList.of();
  }

  @Override
  public final Set<DataType<?>> getDataTypes() {
    // BEST_OF_LISTS is the only type read by the callbacks below.
    return new ou<>(
        DataType.BEST_OF_LISTS);
  }

  @Override
  public final Set<DataType<?>> getOptionalDataTypes() {
    return (Set<DataType<?>>) (Set) ob.a;
  }

  @Override
  public final void onDataChanged(CacheView dataCache) {
    PlaceInfo2 response = (PlaceInfo2) dataCache.get(DataType.BEST_OF_LISTS).getValue();
    // Skips only the case of a null value while the type is still LOADING. A null value in any
    // other state is applied.
    if (response != null
        || dataCache.getState(DataType.BEST_OF_LISTS) != LoadState.LOADING) {
      this.placesProvider.get().applyResponse(response);
    }
  }

  @Override
  public final void onDataLoaded(CacheView dataCache) {
    // Applied with no guard, so a null value reaches applyResponse.
    this.placesProvider.get().applyResponse((PlaceInfo2) dataCache.get(DataType.BEST_OF_LISTS).getValue());
  }
}
