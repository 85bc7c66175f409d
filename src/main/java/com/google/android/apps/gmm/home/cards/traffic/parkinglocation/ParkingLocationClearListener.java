/*
 * Runs when the clear button of the parking confirmation dialog is pressed: it clears the location
 * through the card's ParkingLocationSource, then notifies the home listeners of the change.
 */
package com.google.android.apps.gmm.home.cards.traffic.parkinglocation;

import android.content.DialogInterface;

final class ParkingLocationClearListener implements DialogInterface.OnClickListener {
    private final ParkingLocationCard card;

    ParkingLocationClearListener(ParkingLocationCard card) {
        this.card = card;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.card.parkingController.clearLocation();
        this.card.cardTarget.notifyListeners();
    }
}
