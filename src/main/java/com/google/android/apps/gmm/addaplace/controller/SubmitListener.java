/*
 * Receives callbacks from the place submission flow and applies them to the add-a-place view model
 * it was built with. When a save finishes, it dismisses and clears the progress dialog opened by
 * ReportSubmitAction. It then either shows a network error with a retry button, when there is no
 * response, or queues a map-issue request when the server outcome calls for one. When the draft
 * report has the checked location bit set, it moves the pin and, unless the user moved the map,
 * centres the camera on it. Suggestions and report-submitted callbacks are ignored.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.app.ProgressDialog;

import com.google.android.apps.gmm.addaplace.submit.SubmissionListener;
import com.google.android.apps.gmm.errors.ErrorDialogs;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportListener;
import com.google.android.apps.gmm.reportaproblem.common.model.PinLocationModel;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.au.proto.ugc.DraftPlaceReport;
import com.google.au.proto.ugc.ReportSubmitResponse;
import com.google.au.proto.ugc.SubmitPlaceOutcome;
import com.google.au.proto.ugc.SubmitPlaceResponse;
import com.google.maps.proto.CoordinatePair;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Listens for events from the submission flow.
 */
final class SubmitListener implements SubmissionListener, ReportListener {

  /**
   * Public so that ConfirmClickListener can reach the view model's fragment state and retry
   * handler.
   */
  public final AddAPlaceViewModel presenter;

  SubmitListener(AddAPlaceViewModel atpViewModelDelegate) {
    this.presenter = atpViewModelDelegate;
  }

  @Override public void onSuggestionsLoaded(List<AliasSuggestion> list) { }

  @Override public void onPlaceSaved(@Nullable SubmitPlaceResponse serverResponse) {
    // A detached fragment has no activity to show dialogs in, so the callback is dropped.
    if (!presenter.parentFragment.isAttached) {
      return;
    }

    ProgressDialog progressDialog = presenter.progressDialog;
    if (progressDialog != null) {
      progressDialog.dismiss();
      // Clearing the field makes the next submit create a new dialog.
      presenter.progressDialog = null;
    }

    if (serverResponse == null) {
      // A null response is treated as a network failure, and the dialog's positive button triggers
      // a retry through ConfirmClickListener.
      ErrorDialogs.showNetworkError(presenter.parentFragment.getActivity(),
          new ConfirmClickListener(this), null);
    } else {
      int status = SubmitPlaceOutcome.fromValue(serverResponse.outcome);
      // An outcome value of 0 is mapped to UNKNOWN before the comparison, so only an explicit
      // REPORT_MAP_ISSUE queues the request.
      if ((status == 0 ? SubmitPlaceOutcome.UNKNOWN : status) == SubmitPlaceOutcome.REPORT_MAP_ISSUE) {
        presenter.reportMapIssueProvider.get().setPendingRequest(
            presenter.reportMapIssueProvider.get().buildRequestForRoute(serverResponse));
      }
    }
  }

  @Override public void onDraftUpdated(@Nullable DraftPlaceReport draftUgcPlaceReport) {
    // Acts only for a non-null draft whose bitField0 has bit value 2 set.
    if (draftUgcPlaceReport != null && (draftUgcPlaceReport.bitField0 & 2) == 2) {
      CoordinatePair coord = draftUgcPlaceReport.location;
      if (coord == null) {
        // A missing location falls back to the default instance, so the coordinates below are read
        // from a non-null pair.
        coord = CoordinatePair.DEFAULT_INSTANCE;
      }

      PinLocationModel model = presenter.model.pinLocation;
      if (coord != null) {
        model.location = new LatLng2(coord.latitude, coord.longitude);
      } else {
        model.location = null;
      }

      // The camera is centred at zoom 18 on the draft location only while the user has not moved
      // the map, so a manual pan is not overridden.
      if (!Boolean.valueOf(presenter.addressSection.userMovedMap)) {
        // Move the camera.
        presenter.mapController.moveCamera(CameraUpdateFactory.centerZoom(
            new LatLng2(coord.latitude, coord.longitude), 18.0F));
      }
    }
  }

  @Override public void onReportSubmitted(@Nullable ReportSubmitResponse reportResponse, boolean didSubmitSucceed) {
  }
}
