/*
 * Click listener that ignores the clicked view and calls handleBackClick, which calls onBack on
 * the stored navigation actions.
 */
package com.google.android.apps.gmm.locationsharing.ui.headers;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  private final HeaderNavigation actions;

  BackClickListener(HeaderNavigation actions) {
    this.actions = actions;
  }

  @Override
  public void onClick(View v) {
    SharingHeaderController.handleBackClick(actions);
  }
}
