/*
 * Click listener for the create-shortcut menu item; it calls handleExpandClick, which calls
 * onHeaderClicked on the stored actions.
 */
package com.google.android.apps.gmm.locationsharing.ui.headers;

import android.view.View;

final class CreateShortcutListener implements View.OnClickListener {
  private final HeaderListener actions;

  CreateShortcutListener(HeaderListener actions) {
    this.actions = actions;
  }

  @Override
  public void onClick(View v) {
    SharingHeaderController.handleExpandClick(actions);
  }
}
