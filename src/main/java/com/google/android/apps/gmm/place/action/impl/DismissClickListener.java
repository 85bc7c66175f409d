/*
 * On click, hides the message from the messaging provider and then closes the place sheet
 * controls, in that order.
 */
package com.google.android.apps.gmm.place.action.impl;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
  private final PlaceActionCards owner;

  DismissClickListener(PlaceActionCards owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    PlaceActionCards owner = this.owner;
    owner.messagingProvider.a().hide();
    owner.placeSheetControls.close();
  }
}
