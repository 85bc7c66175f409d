/*
 * Dialog click listener that forwards a press of any button to the presenter's
 * onClosedPlaceClicked, ignoring which button was pressed.
 */
package com.google.android.apps.gmm.place.placeinfo.pluscode;

import android.content.DialogInterface;

final class ClosedPlaceClickListener implements DialogInterface.OnClickListener {

  private final PlaceInfoPresenter presenter;

  ClosedPlaceClickListener(PlaceInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.presenter.onClosedPlaceClicked();
  }
}
