/*
 * Feeds EDITORIAL_LISTS data from the cache view into the shared PlacesCardModelImpl. It shows one
 * PlacesCardViewFactory binding while that model has items. initialize forwards the current value
 * unconditionally, even null. update forwards it unless it is absent and still loading. Both reach
 * the same model instance through Dagger's Lazy.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.home.cards.api.CardBase;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v;
import com.google.au.proto.PlaceInfo2;
import com.google.au.proto.TransitMapOptions;
import com.google.common.c.en;
import com.google.common.c.ob;
import com.google.common.c.ou;
import dagger.Lazy;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Home panel card backed by the editorial lists data.
 */
public final class ScavengerHuntCard extends CardBase<PlacesCardModel3> {

  private final Lazy<PlacesCardModelImpl> huntProvider;
  private final ExploreSettings exploreManager;

  @Inject
  public ScavengerHuntCard(ExploreSettings exploreManager, HomeConfig panelSpecs,
                           Lazy<PlacesCardModelImpl> huntProvider) {
    // Uses scavengerHuntCardOptions when set, else TransitMapOptions.DEFAULT_INSTANCE, combined
    // with CardBase.DEFAULT_CONFIG.
    super(CardBase.buildConfig(
          panelSpecs.getConfig().scavengerHuntCardOptions != null ? panelSpecs.getConfig().scavengerHuntCardOptions :
              TransitMapOptions.DEFAULT_INSTANCE, CardBase.DEFAULT_CONFIG));
    this.exploreManager = exploreManager;
    this.huntProvider = huntProvider;
  }

  @Override
  public final Set<DataType<?>> getRequiredDataTypes() {
    return new ou<>(DataType.EDITORIAL_LISTS);
  }

  @Override
  public final Set<DataType<?>> getOptionalDataTypes() {
    return (Set<DataType<?>>) (Set) ob.a;
  }

  @Override
  public final void update(CacheView cacheView) {
    PlaceInfo2 t = (PlaceInfo2) cacheView.get(DataType.EDITORIAL_LISTS).orNull();
    // Skip the update only while the data is still loading.
    if (t != null || cacheView.getState(DataType.EDITORIAL_LISTS) != LoadState.LOADING) {
      huntProvider.get().updateFromResponse(t);
    }
  }

  @Override
  public final void initialize(CacheView cacheView) {
    PlaceInfo2 t = (PlaceInfo2) cacheView.get(DataType.EDITORIAL_LISTS).orNull();
    huntProvider.get().updateFromResponse(t);
  }

  @Override
  public final List<ca<PlacesCardModel3>> getBindings(List<ca<?>> bindings) {
    // Items are read from the model on each call, so the binding appears or disappears with the
    // last response passed to updateFromResponse.
    return !this.huntProvider.get().model.getItems().isEmpty()
            ? en.<ca<PlacesCardModel3>>a(v.a(
        (new PlacesCardViewFactory()),
            this.huntProvider.get()))
            : en.c();
  }
}
