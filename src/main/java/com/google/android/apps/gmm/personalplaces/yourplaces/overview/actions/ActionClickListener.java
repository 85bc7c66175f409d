/*
 * Relays every click on its view to the YourPlacesItem given at construction by calling its
 * syncHomeWork; the clicked view itself is ignored.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
  private final YourPlacesItem owner;

  ActionClickListener(YourPlacesItem yourPlacesItem) {
    this.owner = yourPlacesItem;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    this.owner.syncHomeWork();
  }
}
