/*
 * A deferred refresh that redraws the owner's markers immediately, without animation, once the
 * staggered additions have finished.
 */
package com.google.android.apps.gmm.base.placecarousel;

final class MarkerRefreshTask implements Runnable {

  private final PlaceCarouselMarkers owner;

  @Override
  public final void run() {
      owner.refreshMarkers(RefreshReason.IMMEDIATE);
  }

  MarkerRefreshTask(PlaceCarouselMarkers owner) {
    this.owner = owner;
  }

}
