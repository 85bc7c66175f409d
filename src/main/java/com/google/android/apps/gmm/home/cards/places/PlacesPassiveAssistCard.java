/*
 * Card that requires only NEARBY_HOTELS data, with its config drawn from passiveAssistCardOptions
 * or the default instance. update reads the hotel value and its load state, and initialize does
 * nothing. Refresh is never requested, and getBindings returns en.c() whatever bindings it
 * receives.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.home.cards.api.CardBase;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.libraries.curvular.ca;
import com.google.au.proto.PlaceInfo;
import com.google.au.proto.TransitMapOptions;
import com.google.common.c.en;
import com.google.common.c.ob;
import com.google.common.c.ou;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Home panel card that watches the nearby hotels data and currently produces no bindings.
 */
public final class PlacesPassiveAssistCard extends CardBase<Object> {

  private final ExploreSettings exploreManager;

  @Inject
  public PlacesPassiveAssistCard(ExploreSettings exploreManager, HomeConfig panelSpecs,
                                 PlacesDefaultCard full) {
    // Uses passiveAssistCardOptions when set, else TransitMapOptions.DEFAULT_INSTANCE, combined
    // with CardBase.DEFAULT_CONFIG.
    super(CardBase.buildConfig(
          panelSpecs.getConfig().passiveAssistCardOptions != null ? panelSpecs.getConfig().passiveAssistCardOptions :
              TransitMapOptions.DEFAULT_INSTANCE, CardBase.DEFAULT_CONFIG));
    this.exploreManager = exploreManager;
  }

  @Override
  public final Set<DataType<?>> getRequiredDataTypes() {
    return new ou<>(DataType.NEARBY_HOTELS);
  }

  @Override
  public final Set<DataType<?>> getOptionalDataTypes() {
    return (Set<DataType<?>>) (Set) ob.a;
  }

  @Override
  public final void update(CacheView cacheView) {
    PlaceInfo t = (PlaceInfo) cacheView.get(DataType.NEARBY_HOTELS).orNull();
    LoadState state = cacheView.getState(DataType.NEARBY_HOTELS);
    if (t == null && state != LoadState.LOADING) {
    }
  }

  @Override
  public final void initialize(CacheView cacheView) {
  }

  @Override
  public final boolean needsRefresh() {
    return false;
  }

  @Override
  public final List<ca<Object>> getBindings(List<ca<?>> bindings) {
    // Returns en.c() for any input; the bindings argument is not read.
    return en.c();
  }
}
