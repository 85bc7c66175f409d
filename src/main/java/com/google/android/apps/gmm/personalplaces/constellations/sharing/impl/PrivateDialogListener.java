/*
 * Positive button of the make-private confirmation: starts saving SharingState.PRIVATE through the
 * controller, which logs the change, shows progress and sends the request to the places service.
 */
package com.google.android.apps.gmm.personalplaces.constellations.sharing.impl;

import android.content.DialogInterface;

import com.google.maps.sharing.SharingState;

final class PrivateDialogListener implements DialogInterface.OnClickListener {

  private final SharingController controller;

  PrivateDialogListener(SharingController controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    controller.saveSharingState(SharingState.PRIVATE);
  }

}
