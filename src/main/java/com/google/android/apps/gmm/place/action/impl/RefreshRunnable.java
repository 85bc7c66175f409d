/*
 * Asks the personal places provider to load the placemark when personal places are not ready. It
 * then unbinds the owner, its checked save card and its non-empty action list, the same unbind
 * steps ActionsSubscriber runs for kind 0.
 */
package com.google.android.apps.gmm.place.action.impl;

import com.google.android.libraries.curvular.CurvularViews;

final class RefreshRunnable implements Runnable {
  private final PlaceActionCards owner;

  RefreshRunnable(PlaceActionCards owner) {
    this.owner = owner;
  }

  @Override
  public void run() {

    if (!owner.personalPlaces.isReady()) {
      owner.personalPlacesProvider.a().load(owner.placemarkHolder);
    }

    PlaceActionCards owner2 = owner;
    CurvularViews.unbind(owner2);
    SavedFromAction tempState = owner2.cardState;
    if (tempState != null && tempState.isChecked()) {
      CurvularViews.unbind(owner2.cardState);
    }

    if (owner2.actionContext.actions.size() > 0) {
      CurvularViews.unbind(owner2.actionContext);
    }
  }
}
