package com.google.android.apps.gmm.place;

/** Holds the place sheet fragment for event subscribers. */
final class PlaceHolder {
  /**
   * Payload for PlaceEventSubscriber; each of its cases reads page from it.
   */
  public final PlaceSheetFragment page;

  PlaceHolder(PlaceSheetFragment hostFragment) {
    this.page = hostFragment;
  }
}
