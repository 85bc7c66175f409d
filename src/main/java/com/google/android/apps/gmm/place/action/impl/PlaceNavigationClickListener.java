/*
 * Opens the place settings for the owner's placemark, passing the UGC flag from the network
 * manager. It then posts a MapEntityHolder carrying the place's feature id to the event registry.
 */
package com.google.android.apps.gmm.place.action.impl;

import android.view.View;

import com.google.android.apps.gmm.place.entity.MapEntityHolder;

final class PlaceNavigationClickListener implements View.OnClickListener {
  private final PlaceActionCards owner;

  PlaceNavigationClickListener(PlaceActionCards owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    PlaceActionCards owner = this.owner;

    owner.placeSettings.open(owner.placemarkHolder, true, true,
      owner.networkManager.getUgcParameters().enableUgc);

    // get() must return a place here, because a null place throws when the feature id is read.
    owner.eventRegistry.post(
      new MapEntityHolder(owner.placemarkHolder.get().getFeatureId()));
  }
}
