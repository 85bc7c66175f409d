package com.google.android.apps.gmm.car.navigation.guidednav.roadblocks;

/**
 * Roadblock actions
 */
public interface RoadblockActions {
  /** Primary action of the roadblock, also triggered by clicking the card. */
  void onPrimaryAction();

  /** Secondary action of the roadblock. */
  void onSecondaryAction();
}
