/*
 * Saves the card's placemark to personal places when clicked, wrapping it in a ResultCallback and
 * passing it to the card's PersonalPlacesStore4. The placemark is read at click time, not when the
 * listener is created.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;

final class SavePlaceClickListener implements View.OnClickListener {
	private final TransitStationCard card;

	SavePlaceClickListener(TransitStationCard card) {
		this.card = card;
	}

	@Override
	public final void onClick(View view) {
		TransitStationCard card = this.card;
		PersonalPlacesStore4 personalPlacesStore = card.personalPlaces;
		Place placemark = card.placemark;
		personalPlacesStore.savePlace(new ResultCallback<Place>(null, placemark, true, true));
	}
}
