/*
 * Builds the scavenger hunt card from other cards' bindings, not from cache data. It declares ob.a
 * for both data type sets, ignores update and initialize, and never asks for a refresh.
 * getBindings collects the non-empty explore list header texts of every PlacesCardModel3 binding.
 * From these it sets a new hunt on the shared ScavengerHuntCardModel, or clears the hunt when
 * there are none, and re-requests the location history setting. It returns a
 * ScavengerHuntCardLayout binding only when a hunt exists and the setting is 2.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.explore.library.ui.ExploreListViewModel;
import com.google.android.apps.gmm.home.cards.api.CardBase;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v;
import com.google.au.proto.TransitMapOptions;
import com.google.common.c.en;
import com.google.common.c.ob;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Home panel card for the scavenger hunt, built from the titles of the scavenger hunt modules.
 */
public class PlacesHomeCardProvider extends CardBase<ScavengerHuntCardSource> {

  private final Lazy<ScavengerHuntCardModel> scavengerHuntProvider;
  private final ExploreSettings exploreManager;
  private static final com.google.common.h.c_2 logTag =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/home/cards/places/be");

  @Inject
  public PlacesHomeCardProvider(ExploreSettings exploreManager, HomeConfig panelSpecs,
                                Lazy<ScavengerHuntCardModel> scavengerHuntProvider) {
    // Uses placesHomeCardOptions when set, else TransitMapOptions.DEFAULT_INSTANCE, combined with
    // CardBase.DEFAULT_CONFIG.
    super(CardBase.buildConfig(
          panelSpecs.getConfig().placesHomeCardOptions != null ? panelSpecs.getConfig().placesHomeCardOptions :
              TransitMapOptions.DEFAULT_INSTANCE, CardBase.DEFAULT_CONFIG));
    this.exploreManager = exploreManager;
    this.scavengerHuntProvider = scavengerHuntProvider;
  }

  @Override
  public final Set<DataType<?>> getRequiredDataTypes() {
    return (Set<DataType<?>>) (Set) ob.a;
  }

  @Override
  public final Set<DataType<?>> getOptionalDataTypes() {
    return (Set<DataType<?>>) (Set) ob.a;
  }

  @Override
  public final void update(CacheView cacheView) {}

  @Override
  public final void initialize(CacheView cacheView) {
  }

  @Override
  public final boolean needsRefresh() {
    return false;
  }

  @Override
  public final List<ca<ScavengerHuntCardSource>> getBindings(List<ca<?>> bindings) {
    // Dagger's Lazy returns the same instance on every get(), so the hunt set here is the one read
    // again below and handed to the layout.
    ScavengerHuntCardModel hunt = this.scavengerHuntProvider.get();
    List<String> intents = new ArrayList<>();
    for (ca<?> spec: bindings) {
      if (!(spec.b() instanceof PlacesCardModel3)) {
        continue;
      }
      PlacesCardModel3 huntCards = (PlacesCardModel3) spec.b();
      ExploreListViewModel list = huntCards.getExploreList();
      if (list != null) {
        String item = list.getHeaderText();
        // An empty header is logged and left out, so it never reaches the hunt factory.
        if (item.isEmpty()) {
          Logger.logMessage("Title of scavenger hunt module unexpectedly empty.");
        } else {
          intents.add(list.getHeaderText());
        }
      }
    }
    // With no titles the hunt is cleared, which also means this call returns en.c().
    if (intents.isEmpty()) {
      hunt.activeHunt = null;
    } else {
      hunt.activeHunt = hunt.huntFactory.create(intents);
    }
    hunt.registerLocationListener();

    hunt = this.scavengerHuntProvider.get();
    // The model starts at 999, so no layout binding is returned until UdcSettingCallback has
    // stored 2.
    return hunt.activeHunt != null && hunt.locationHistorySetting == 2
        ? en.a(v.a(
            new ScavengerHuntCardLayout(),
            this.scavengerHuntProvider.get()))
        : en.c();
  }
}
