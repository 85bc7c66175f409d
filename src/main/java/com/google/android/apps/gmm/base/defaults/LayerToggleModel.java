/*
 * Badge model for layer toggles: a badge is identified by a LayerOption label, and binding it
 * flips that layer on or off in the current LayerSet. The rating badge action logs a layer-badge
 * UE3 event through ueLogger by way of UeLoggingAction.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.layers.state.LayerOption;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.en;

import java.util.List;

final class LayerToggleModel implements CardBadgesModel {

  private final f.b.b_2<LayersController> layerManagerProvider;

  public final EventLogger ueLogger;

  LayerToggleModel(f.b.b_2<LayersController> layerManagerProvider,
      EventLogger ueLogger) {
    this.layerManagerProvider = layerManagerProvider;
    this.ueLogger = ueLogger;
  }

  @Override
  public final DefaultInstanceHolder createBadgeBinding(int labelResourceId) {
    // Every LayerOption whose label equals labelResourceId is toggled, so if two options shared a
    // label both would flip, and an unknown id changes nothing. The provider is asked for the
    // controller on each match.
    for (LayerOption layerOption : LayerOption.values()) {
      if (layerOption.label == labelResourceId) {
        LayerSet layers = this.layerManagerProvider.a().getLayerSet();
        layers.setLayerEnabled(layerOption.layer, !layers.isLayerEnabled(layerOption.layer));
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final List<Integer> getBadgeIds() {
    // Returns the shared static list from SearchBoxModel, not a copy.
    return SearchBoxModel.layerIds;
  }
  @Override
  public final @f.a.a_2 ActionCallback getRatingBadge() {
    return new UeLoggingAction(this);
  }
  @Override
  public final List getReviewBadges() {
    return en.c();
  }
  @Override
  public final Integer getBadgeCount() {
    return null;
  }
  @Override
  public final OverflowMenu2 getLabelView() {
    return null;
  }
}
