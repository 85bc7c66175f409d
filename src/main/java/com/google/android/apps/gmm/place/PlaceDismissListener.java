/*
 * Marks the fragment as dismissed when a dialog it listens to is dismissed; the flag is only set
 * here, never cleared.
 */
package com.google.android.apps.gmm.place;

import android.content.DialogInterface;

final class PlaceDismissListener implements DialogInterface.OnDismissListener {
  private final PlaceSheetFragment fragment;

  PlaceDismissListener(PlaceSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    this.fragment.dismissed = true;
  }
}
