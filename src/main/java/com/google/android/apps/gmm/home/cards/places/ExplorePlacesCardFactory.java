/*
 * Decides whether the explore places card appears and keeps its shared card model in step with the
 * passive-assist data cache. The cache pushes data through onDataChanged and onDataLoaded. Both
 * store the cache on the card model and then run refreshState to update the summary. getCards
 * returns one binding only when that model reports it should show loading, and an empty list
 * otherwise. The card cannot be dismissed and is always shown.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.home.cards.base.CardBase;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.c.gb;
import com.google.common.c.ob;
import com.google.common.collect.ImmutableList;
import com.google.au.proto.PlaceInfo2;
import com.google.au.proto.RouteList;
import com.google.au.proto.TransitMapOptions;

import dagger.Lazy;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public final class ExplorePlacesCardFactory extends CardBase<PlacesCardModel> {
  private final ExploreSettings exploreModule;
  /**
   * One card model shared by every callback and by getCards, so the data pushed in by the cache
   * callbacks is what gets bound.
   */
  private final Lazy<PlacesCard> placesProvider;

  @Inject
  public ExplorePlacesCardFactory(
      ExploreSettings exploreModule,
      PlacesCardFactory placesFactory,
      HomeConfig configProvider) {
    // Uses the home config's transit map options, or the proto default instance when they are
    // null, before resolving against the base default config.
    super(
        CardBase.resolveConfig(
            orDefault(configProvider.getConfig().transitMapOptions),
            CardBase.DEFAULT_CONFIG));
    this.exploreModule = exploreModule;
    // Following the dagger.Lazy contract, the factory call runs on the first get and that one
    // instance is returned afterwards.
    this.placesProvider = new LazySingleton<>(() -> placesFactory.createPlacesCard(null, null, true));
  }

  private static TransitMapOptions orDefault(TransitMapOptions options) {
    return options == null ? TransitMapOptions.DEFAULT_INSTANCE : options;
  }

  @Override
  public final List<BindingSpec<PlacesCardModel>> getCards(List<BindingSpec<?>> configs) {
    // The configs argument is not read; only the model's own loading flag decides between one card
    // and none.
    if (this.placesProvider.get().shouldShowLoading()) {
      return ImmutableList.of(LayoutFactory.viewBinding(
          new PlacesCardBinding(), this.placesProvider.get()));
    }
    return ImmutableList.of();
  }

  @Override
  public final Set<DataType<?>> getDataTypes() {
    // These two types are the ones read below: GEO_VERTICALS in onDataLoaded and NEARBY_PLACE_SETS
    // in refreshState.
    return gb.a(2,
        new Object[]{DataType.GEO_VERTICALS, DataType.NEARBY_PLACE_SETS});
  }

  @Override
  public final Set<DataType<?>> getOptionalDataTypes() {
    return (Set<DataType<?>>) (Set) ob.a;
  }

  @Override
  public final void onDataChanged(CacheView dataCache) {
    // The cache must be stored before refreshState so the model holds the same view it is being
    // refreshed from.
    this.placesProvider.get().passiveAssistManager = dataCache;
    this.refreshState(dataCache, false);
  }

  @Override
  public final void onDataLoaded(CacheView dataCache) {
    this.placesProvider.get().passiveAssistManager = dataCache;
    // The GEO_VERTICALS value is cast to RouteList, so any other value type there fails with
    // ClassCastException.
    this.placesProvider.get().updatePlacesFromResponse(
        (RouteList) dataCache.get(DataType.GEO_VERTICALS).getValue());
    this.refreshState(dataCache, true);
  }

  private final void refreshState(CacheView dataCache, boolean force) {
    PlaceInfo2 response = (PlaceInfo2) dataCache.get(DataType.NEARBY_PLACE_SETS).getValue();
    // A null response is skipped only when the call is not forced and the type is still LOADING,
    // so a pending load does not wipe the summary. Example: force false, response null, state
    // LOADING skips the update; the same call in any other state passes null through.
    if (force
        || response != null
        || dataCache.getState(DataType.NEARBY_PLACE_SETS) != LoadState.LOADING) {
      this.placesProvider.get().updateSummaryFromResponse(response);
    }
  }

  @Override
  public final boolean isDismissible() {
    return false;
  }

  @Override
  public final boolean isAlwaysShown() {
    return true;
  }
}
