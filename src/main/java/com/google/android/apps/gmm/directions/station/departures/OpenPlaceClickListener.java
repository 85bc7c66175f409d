/*
 * Opens the station's place page when the card is clicked. If no placemark is loaded yet, it first
 * asks the card to show the map at the response's camera position, or passes null when there is no
 * response. It then launches a full-screen, expanded, non-animated place page for the placemark,
 * with back button, title and header shown, starting on the list type.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlaceTypes;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.TileDetails;

final class OpenPlaceClickListener implements View.OnClickListener {

	private final TransitStationCard card;

	OpenPlaceClickListener(TransitStationCard card) {
		this.card = card;
	}

	@Override
	public final void onClick(View view) {
		TransitStationCard card = this.card;
		if (card.placemark == null) {
			LatLng2 location;
			TileDetails response = card.response;
			if (response != null) {
				CoordinatePair coordinates = response.cameraInfo;
				if (coordinates == null)
					coordinates = CoordinatePair.defaultInstance;
				else
					coordinates = response.cameraInfo;
				location = (new LatLng2(coordinates.latitude, coordinates.longitude));
			} else
				location = null;
			card.showMapLocation(location);
		}
		PlaceLaunchParamsBuilder builder = new PlaceLaunchParamsBuilder();
		// The placemark is read after showMapLocation, so any placemark that call stores on the
		// card is the one launched.
		Place placemark = card.placemark;
		ResultCallback<Place> callback = new ResultCallback<>(null, placemark, true, true);
		builder.placeHolder = (callback);
		builder.headerAction = SheetState.EXPANDED;
		builder.isAnimated = false;
		builder.showBackButton = true;
		builder.showTitle = true;
		builder.showHeader = true;
		builder.isFullscreen = true;
		builder.startIndex = PlaceTypes.TYPE_LIST;
		this.card.placeLauncher.showPageAnimated(builder,false,null);
	}
}
