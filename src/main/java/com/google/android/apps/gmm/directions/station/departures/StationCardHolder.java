/*
 * Wraps a TransitStationCard so event payloads can carry the card.
 */
package com.google.android.apps.gmm.directions.station.departures;

public final class StationCardHolder {

	public final TransitStationCard presenter;

	StationCardHolder(TransitStationCard presenter) {
		this.presenter = presenter;
	}

}
