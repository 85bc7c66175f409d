/*
 * Click listener that replaces one place with another in the sign-in presenter. It sets the new
 * place as the placemark, swaps it for the old one in the place set and refreshes the map.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;

/** Click listener that renders a given {@link Place}. */
final class SwapPlaceClickListener implements View.OnClickListener {

  private final MapIssueSignInFragment presenter;
  private final Place place;
  private final Place otherPlace;

  SwapPlaceClickListener(MapIssueSignInFragment presenter, Place place, Place otherPlace) {
    this.presenter = presenter;
    this.place = place;
    this.otherPlace = otherPlace;
  }

  @Override
  public final void onClick(View view) {
    final MapIssueSignInFragment presenter = this.presenter;
    Place newPlace = this.place;
    Place otherPlace = this.otherPlace;
    if (presenter.attached) {
      presenter.placemark = newPlace;
      // The old place is removed before the new one is added. The card is not refreshed here,
      // unlike in SelectPlaceClickListener.
      presenter.placeSet.removePlace(otherPlace);
      presenter.placeSet.addPlace(newPlace);
      presenter.refreshMap();
    }
  }
}
