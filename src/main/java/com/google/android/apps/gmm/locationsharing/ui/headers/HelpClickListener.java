/*
 * Click listener for the help menu item; it calls handleHelpClick, which calls onHeaderUpdated on
 * the stored actions.
 */
package com.google.android.apps.gmm.locationsharing.ui.headers;

import android.view.View;

final class HelpClickListener implements View.OnClickListener {
  private final HeaderListener actions;

  HelpClickListener(HeaderListener actions) {
    this.actions = actions;
  }

  @Override
  public void onClick(View v) {
    SharingHeaderController.handleHelpClick(actions);
  }
}
