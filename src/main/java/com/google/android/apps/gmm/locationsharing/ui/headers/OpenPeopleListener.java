/*
 * Click listener for the people button in the other toolbar; it calls handleOpenPeopleClick, which
 * calls onOpenPeople on the stored actions.
 */
package com.google.android.apps.gmm.locationsharing.ui.headers;

import android.view.View;

final class OpenPeopleListener implements View.OnClickListener {
  private final HeaderNavigation actions;

  OpenPeopleListener(HeaderNavigation actions) {
    this.actions = actions;
  }

  @Override
  public void onClick(View v) {
    SharingHeaderController.handleOpenPeopleClick(actions);
  }
}
