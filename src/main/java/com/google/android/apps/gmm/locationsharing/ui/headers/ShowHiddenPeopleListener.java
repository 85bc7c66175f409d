/*
 * Click listener for the hidden-people menu item; it calls handleHiddenPeopleClick, which calls
 * onHeaderHidden on the stored actions.
 */
package com.google.android.apps.gmm.locationsharing.ui.headers;

import android.view.View;

final class ShowHiddenPeopleListener implements View.OnClickListener {
  private final HeaderListener actions;

  ShowHiddenPeopleListener(HeaderListener actions) {
    this.actions = actions;
  }

  @Override
  public void onClick(View v) {
    SharingHeaderController.handleHiddenPeopleClick(actions);
  }
}
