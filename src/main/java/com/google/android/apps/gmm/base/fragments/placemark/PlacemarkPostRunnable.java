/*
 * Runnable stored as the card model's onDismiss; PlacemarkCardModel.getTextColor runs it, and it
 * calls onCardHidden only while the fragment is resumed, so calls made at other times are dropped.
 */
package com.google.android.apps.gmm.base.fragments.placemark;

/**
 * Callback run by {@link PlacemarkCardModel#getTextColor}; calls
 * {@link PlacemarkFragment#onCardHidden}.
 */
final class PlacemarkPostRunnable implements Runnable {

  private final PlacemarkFragment fragment;

  PlacemarkPostRunnable(PlacemarkFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    PlacemarkFragment fragment = this.fragment;
    if (fragment.resumed) {
      fragment.onCardHidden();
    }
  }
}
