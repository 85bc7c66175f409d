/*
 * Cancel handler for the overwrite dialog: when the dialog is dismissed without a button, it
 * passes the stored save request to SavedRouteManager.completeRouteIfPresent.
 */
package com.google.android.apps.gmm.directions;

import android.content.DialogInterface;

import com.google.android.apps.gmm.directions.api.RouteSaveRequest;

/**
 * Listener for when the save route dialog is cancelled.
 */
final class SaveCancelListener implements DialogInterface.OnCancelListener {
  private final RouteSaveRequest saveRequest;

  @Override
  public final void onCancel(DialogInterface dialog) {
    SavedRouteManager.completeRouteIfPresent(this.saveRequest);
  }

  SaveCancelListener(RouteSaveRequest saveRequest) {
    this.saveRequest = saveRequest;
  }
}
