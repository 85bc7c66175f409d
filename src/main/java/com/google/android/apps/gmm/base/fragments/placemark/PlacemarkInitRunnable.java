package com.google.android.apps.gmm.base.fragments.placemark;

/**
 * Callback run when the card's action button is used; calls
 * {@link PlacemarkFragment#onCardShown}.
 */
final class PlacemarkInitRunnable implements Runnable {

  private final PlacemarkFragment fragment;

  PlacemarkInitRunnable(PlacemarkFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Skipped when the fragment's aF is false, so onCardShown runs only while it is true.
   */
  @Override
  public final void run() {
    PlacemarkFragment fragment = this.fragment;
    if (fragment.resumed) {
      fragment.onCardShown();
    }
  }
}
