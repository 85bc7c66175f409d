/*
 * Click listener for the send-feedback menu item; it calls handleSettingsClick, which calls
 * onHeaderDestroyed on the stored actions.
 */
package com.google.android.apps.gmm.locationsharing.ui.headers;

import android.view.View;

final class SendFeedbackListener implements View.OnClickListener {
  private final HeaderListener actions;

  SendFeedbackListener(HeaderListener actions) {
    this.actions = actions;
  }

  @Override
  public void onClick(View v) {
    SharingHeaderController.handleSettingsClick(actions);
  }
}
