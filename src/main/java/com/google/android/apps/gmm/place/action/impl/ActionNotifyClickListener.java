package com.google.android.apps.gmm.place.action.impl;

import android.view.View;

import com.google.android.apps.gmm.place.placecard.PlaceAnnotationController;

/**
 * Click listener that forwards the click to the place's annotation controller, if there is one.
 */
final class ActionNotifyClickListener implements View.OnClickListener {
  private final PlaceActionCards owner;

  ActionNotifyClickListener(PlaceActionCards owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    PlaceActionCards owner = this.owner;

    // With no annotation controller the click is ignored.
    PlaceAnnotationController tempController = owner.placeData;

    if (tempController != null) {
      tempController.getPrimaryAction();
    }
  }
}
