package com.google.android.apps.gmm.car.overview;

import com.google.common.c.en;

/** Marks the cards as published and hands them to the manager. */
final class OverviewListener implements OverviewCallback {

  private final CarOverviewManager overview;

  @Override
  public final void onOverviewReady(en routes) {
    // The flag is set first so that a pending offline refresh cannot overwrite these routes.
    overview.cardsPublished = true;
    overview.publishCards(routes);
  }

  OverviewListener(CarOverviewManager overview) {
    this.overview = overview;
  }
}
