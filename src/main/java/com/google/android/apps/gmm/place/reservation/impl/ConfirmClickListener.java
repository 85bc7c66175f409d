/*
 * Handles the Done button of the date and party size dialogs: it dismisses the dialog, saves the
 * place id, selected date and party size in the reservation store, and has the controller search
 * again.
 */
package com.google.android.apps.gmm.place.reservation.impl;

import android.content.DialogInterface;

import com.google.android.apps.gmm.place.reservation.state.ReservationInfo;

/**
 * Listener for dialog confirmation.
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {

  ConfirmClickListener(ReservationController controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    dialog.dismiss();
    // Both pickers exist only once a reservable place has loaded, and updateReservation throws
    // without them.
    if (controller.dateTimeModel != null && controller.partySizeModel != null) {
      ReservationInfo info = new ReservationInfo(
          controller.placeDetails.getDetails().placeId, controller.dateTimeModel.getSelectedDate(),
          controller.partySizeModel.getPartySizeIndex());
      controller.reservationStore
          .get()
          .getStore()
          .put(info);
      controller.updateReservation();
    }
  }

  private final ReservationController controller;
}
