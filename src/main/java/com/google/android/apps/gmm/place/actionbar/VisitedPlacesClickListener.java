/*
 * Marks the current place as visited through the menu's controller. The menu attaches this
 * listener only when that controller is non-null.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.view.View;

final class VisitedPlacesClickListener implements View.OnClickListener {

  private final PlaceMenuModel menu;

  VisitedPlacesClickListener(PlaceMenuModel menu) {
    this.menu = menu;
  }

  @Override
  public final void onClick(View v) {
    menu.visitedPlaces.markVisited();
  }

}
