/*
 * Expands the place sheet when run, unless the hotels model can show the current place, in which
 * case the sheet is left as it is. A null current place throws NullPointerException.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;

final class ExpandPlaceSheetRunnable implements Runnable {
  private final PlaceSheetFragment fragment;

  ExpandPlaceSheetRunnable(PlaceSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    PlaceSheetFragment fragment = this.fragment;
    Place place = fragment.placeCallback.get();
    if (place == null) {
      throw new NullPointerException();
    }
    if (!fragment.hotelsModel.canShow(place)) {
      fragment.setSheetState(SheetState.EXPANDED);
    }
  }
}
