/*
 * Negative-button handler for the overwrite dialog: on click it ignores the dialog and button and
 * passes the stored save request to SavedRouteManager.finishRouteIfPresent.
 */
package com.google.android.apps.gmm.directions;

import android.content.DialogInterface;

import com.google.android.apps.gmm.directions.api.RouteSaveRequest;

/**
 * Listener for when the user cancels saving a route.
 */
final class CancelSaveListener implements DialogInterface.OnClickListener {
  private final RouteSaveRequest saveRequest;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    SavedRouteManager.finishRouteIfPresent(this.saveRequest);
  }

  CancelSaveListener(RouteSaveRequest saveRequest) {
    this.saveRequest = saveRequest;
  }
}
