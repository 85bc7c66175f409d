/*
 * Routes a card click back to its owning DestinationRoadblock: getColor cancels the owner's
 * animated card, runs its primary action and returns the shared default instance.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.roadblocks;

import com.google.android.apps.gmm.base.viewmodels.ColorProvider;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * Listens for card click events.
 */
final class RoadblockCardListener implements ColorProvider {
  /** The {@link DestinationRoadblock} that owns this object. */
  private final DestinationRoadblock owner;

  RoadblockCardListener(DestinationRoadblock owner) {
    this.owner = owner;
  }

  @Override
  public DefaultInstanceHolder getColor() {
    owner.card.cancel();
    owner.actions.onPrimaryAction();
    return DefaultInstanceHolder.INSTANCE;
  }
}
