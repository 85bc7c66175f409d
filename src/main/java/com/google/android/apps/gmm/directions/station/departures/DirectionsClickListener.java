/*
 * Starts navigation on each click with directions options the card builds at that moment, so they
 * reflect the card's current state.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.view.View;

final class DirectionsClickListener implements View.OnClickListener {

	private final TransitStationCard card;

	DirectionsClickListener(TransitStationCard card) {
		this.card = card;
	}

	@Override
	public final void onClick(View view) {
		TransitStationCard card = this.card;
		card.directionsService.navigate(card.buildDirectionsOptions());
	}

}
