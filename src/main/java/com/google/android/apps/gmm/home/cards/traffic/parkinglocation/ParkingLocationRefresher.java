/*
 * Copies the parking location from ParkingLocationManager into the card's parkingInfo; the card
 * registers this to run after the store has loaded.
 */
package com.google.android.apps.gmm.home.cards.traffic.parkinglocation;

final class ParkingLocationRefresher implements Runnable {
    private final ParkingLocationCard card;

    ParkingLocationRefresher(ParkingLocationCard card) {
        this.card = card;
    }

    @Override
    public final void run() {
        ParkingLocationCard card = this.card;
        card.parkingInfo = card.parkingStore.getParkingLocation();
    }
}
