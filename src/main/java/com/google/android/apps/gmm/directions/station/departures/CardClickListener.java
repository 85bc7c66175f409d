/*
 * Navigates the card's directionsService to its schematic map response on click; while
 * schematicMap is null the click does nothing.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.view.View;

import com.google.maps.fuel.MapResponse;

final class CardClickListener implements View.OnClickListener {
    private final TransitStationCard card;

    CardClickListener(TransitStationCard card) {
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        TransitStationCard card = this.card;
        MapResponse response = card.schematicMap;
        if (response != null) {
            card.directionsService.navigate(response);
        }
    }
}
