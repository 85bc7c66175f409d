/*
 * Hands the stored GmmResponse unchanged to openSharedPlaceList on the factory's
 * PersonalPlacesStore.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.maps.fuel.GmmResponse;

final class UiActionTask implements Runnable {

  private final UiActionFactory owner;
  private final GmmResponse model;

  UiActionTask(UiActionFactory owner, GmmResponse model) {
    this.owner = owner;
    this.model = model;
  }

  @Override
  public void run() {
    owner.personalPlacesProvider.get().openSharedPlaceList(model);
  }
}
