/*
 * Refreshes departures when the departure table's selected line keys no longer match those stored
 * in the card's departure snapshot. It first updates the current departure, then requests the next
 * departures; if the keys are equal, nothing happens.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.common.c.gb;

final class StationDataChangeListener implements ChangeListener {
    private final TransitStationCard card;

    StationDataChangeListener(TransitStationCard card) {
        this.card = card;
    }

    @Override
    public final void onChanged() {
        TransitStationCard card = this.card;
        TransitLineSnapshot models = card.departureState;
        gb lineKeys = gb.a(card.departureTable.selection.lineKeys);
        if (!models.lineKeys.equals(lineKeys)) {
            card.updateCurrentDeparture();
            card.requestNextDepartures();
        }
    }
}
