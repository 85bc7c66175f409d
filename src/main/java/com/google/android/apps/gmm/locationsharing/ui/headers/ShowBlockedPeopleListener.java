/*
 * Click listener for the blocked-people menu item. It keeps the context and snapshot given at
 * construction and passes both to openBlockedPeopleLink, which opens the snapshot's blocked-people
 * URL.
 */
package com.google.android.apps.gmm.locationsharing.ui.headers;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.locationsharing.ui.sharing.SharingSnapshot;

final class ShowBlockedPeopleListener implements View.OnClickListener {
  private final Context context;
  private final SharingSnapshot actions;

  ShowBlockedPeopleListener(Context context, SharingSnapshot actions) {
    this.context = context;
    this.actions = actions;
  }

  @Override
  public void onClick(View v) {
    SharingHeaderController.openBlockedPeopleLink(context, actions);
  }
}
