/*
 * Click listener for the full toolbar's navigation button; it calls handleNavigationClick, which
 * calls onBack on the stored actions.
 */
package com.google.android.apps.gmm.locationsharing.ui.headers;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener {
  private final HeaderListener actions;

  NavigationClickListener(HeaderListener actions) {
    this.actions = actions;
  }

  @Override
  public void onClick(View v) {
    SharingHeaderController.handleNavigationClick(actions);
  }
}
