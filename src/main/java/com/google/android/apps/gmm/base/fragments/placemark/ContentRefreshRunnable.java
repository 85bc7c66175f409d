/*
 * Runnable stored as the card model's onPrimaryTextChanged; PlacemarkCardModel.bindSubtitle runs
 * it, and it calls u_3.d() on the fragment only while the fragment is resumed.
 */
package com.google.android.apps.gmm.base.fragments.placemark;

/**
 * Callback run by {@link PlacemarkCardModel#bindSubtitle}.
 */
final class ContentRefreshRunnable implements Runnable {

  private final PlacemarkFragment fragment;

  ContentRefreshRunnable(PlacemarkFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    PlacemarkFragment fragment = this.fragment;
    if (fragment.resumed) {
      fragment.u_3.d();
    }
  }
}
