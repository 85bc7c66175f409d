/*
 * Starts the add-a-place flow from the report screen. It builds a place submission tagged with the
 * feature-picker-card entry point and the presenter's center point. It then hands that submission
 * to the submitter from the presenter's provider, together with the same point converted with
 * toPoint().
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.maps.proto.EntryPoint;

final class AddPlaceAction implements AddAPlaceCallback {
  private final ReportMapIssueFragment2 presenter;

  AddPlaceAction(ReportMapIssueFragment2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onAddAPlace() {
    ReportMapIssueFragment2 presenter = this.presenter;
    PlaceSubmission placeSubmission = new PlaceSubmission(
        EntryPoint.RAP_FEATURE_PICKER_CARD,
        "",
        "",
        presenter.centerPoint,
        "",
        "",
        "",
        "");
    PlaceSubmitter placeSubmitter = presenter.addAPlaceProvider.get();
    LatLng2 latLng2 = presenter.centerPoint;
    // The center point must be set before this callback runs; if it is null, a
    // NullPointerException is thrown and no location is shown.
    if (latLng2 == null) {
      throw new NullPointerException();
    }
    placeSubmitter.showLocation(placeSubmission, latLng2.toPoint(), true);
  }
}
