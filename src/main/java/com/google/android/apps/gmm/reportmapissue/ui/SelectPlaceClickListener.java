/*
 * Click listener that makes a given place the sign-in presenter's current placemark. It removes
 * any marker held as the selected feature, stores the place, and refreshes the card and map.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.model.MapOptions;

/** Click listener that renders a given {@link Place}. */
final class SelectPlaceClickListener implements View.OnClickListener {

  private final MapIssueSignInFragment presenter;
  private final Place place;

  SelectPlaceClickListener(MapIssueSignInFragment presenter, Place place) {
    this.presenter = presenter;
    this.place = place;
  }

  @Override
  public final void onClick(View view) {
    MapIssueSignInFragment presenter = this.presenter;
    Place newPlace = this.place;
    if (presenter.attached) {
      MapOptions selectedFeature = presenter.selectedFeature;
      // The marker is removed and the field is nulled before the place changes, so a later click
      // does not try to remove the same marker again.
      if (selectedFeature != null) {
        presenter.mapController.removeMarker(selectedFeature);
        presenter.selectedFeature = null;
      }
      presenter.placemark = newPlace;
      presenter.refreshCard();
      presenter.refreshMap();
    }
  }
}
