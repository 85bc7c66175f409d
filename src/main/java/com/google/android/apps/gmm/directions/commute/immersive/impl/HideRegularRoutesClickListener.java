/*
 * Writes a new value to the regular-routes setting through the card's personal places provider. It
 * then shows a Snackbar on the activity's content view, with a duration of 0, which Snackbar
 * treats as its long length. The Snackbar's Undo action runs UndoClickListener, which passes the
 * opposite value to the same setter.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.google.android.apps.maps.R;

final class HideRegularRoutesClickListener implements View.OnClickListener {

  private final RouteCardImpl routeCard;

  HideRegularRoutesClickListener(RouteCardImpl routeCard) {
    this.routeCard = routeCard;
  }

  @Override
  public final void onClick(View view) {
    routeCard.personalPlacesManager.get().setRegularRoutesHidden(false);
    Snackbar snackbar = Snackbar.make(routeCard.activity.findViewById(android.R.id.content),
        R.string.COMMUTE_IMMERSIVE_NO_LONGER_SHOWING_REGULAR_ROUTES_TOAST,
        0);
    // The Undo label is resolved through the snackbar itself before the action is attached.
    snackbar.setAction(snackbar.f.getText(R.string.UNDO),
        new UndoClickListener(routeCard));
    snackbar.show();
  }
}
