/*
 * Handles the toolbar back button of the shortcuts editor: it dismisses the owner's snackbar, then
 * asks the owner's activity to go back.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  private final YourDirectionsFragment owner;

  BackClickListener(YourDirectionsFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    YourDirectionsFragment fragment = owner;
    // Clicks that arrive while the owner is not resumed are dropped before anything is touched.
    if (!fragment.resumed) {
      return;
    }
    if (fragment.snackbar != null) {
      fragment.snackbar.e();
      fragment.snackbar = null;
    }
    if (fragment.activity != null) {
      fragment.activity.onBackPressed();
    }
  }
}
