/*
 * Undo action of the hide-regular-routes Snackbar. It writes the opposite value to the same
 * regular-routes setting.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import android.view.View;

final class UndoClickListener implements View.OnClickListener {

  private final RouteCardImpl routeCard;

  UndoClickListener(RouteCardImpl routeCard) {
    this.routeCard = routeCard;
  }

  @Override
  public final void onClick(View v) {
    routeCard.personalPlacesManager.get().setRegularRoutesHidden(true);
  }
}
