/*
 * Click listener for the manage-settings menu item; it calls handleManageSettingsClick, which
 * calls onHeaderRefresh on the stored actions.
 */
package com.google.android.apps.gmm.locationsharing.ui.headers;

import android.view.View;

final class ManageSettingsListener implements View.OnClickListener {
  private final HeaderListener actions;

  ManageSettingsListener(HeaderListener actions) {
    this.actions = actions;
  }

  @Override
  public void onClick(View v) {
    SharingHeaderController.handleManageSettingsClick(actions);
  }
}
