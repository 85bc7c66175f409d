/*
 * On click, saves the owner's placemark to personal places, or starts loading when personal places
 * are not ready yet.
 */
package com.google.android.apps.gmm.place.action.impl;

import android.view.View;

final class SaveClickListener implements View.OnClickListener {
  private final PlaceActionCards owner;

  SaveClickListener(PlaceActionCards owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {

    PlaceActionCards owner = this.owner;

    if (owner.activityContext.isActive()) {
      // A saveState of STATE_FOUR or an inactive activity context makes the click do nothing.
      if (!Boolean.valueOf(owner.saveState == ActionStates.STATE_FOUR)) {
        if (owner.personalPlaces.isReady()) {
          owner.personalPlacesProvider.a().save(owner.placemarkHolder);
        } else {
          owner.startLoading();
        }
      }
    }
  }
}
