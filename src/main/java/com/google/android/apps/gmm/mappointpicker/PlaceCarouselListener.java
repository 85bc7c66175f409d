/*
 * Handles carousel clicks and focus changes the same way. A place with coordinates becomes the
 * fragment's selectedPlace and the map centers on it. A MapCameraListener tracks that move, so
 * CameraMoveListener keeps the selection while it runs. Places without coordinates are ignored.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placecarousel.CarouselHost;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;

final class PlaceCarouselListener implements CarouselHost {
	private final MapPointPickerFragment2 fragment;
	PlaceCarouselListener(MapPointPickerFragment2 fragment) { this.fragment = fragment; }

	@Override
	public final void onPlaceClicked(Place place) {
		MapPointPickerFragment2 fragment = this.fragment;
		LatLng2 placeLocation = place.getLatLng();
		if (placeLocation != null) {
			fragment.selectedPlace = place;
			// The selection is set before the move starts, so the camera changes it triggers
			// already see the new selection.
			fragment.mapViewProvider.get().addVisualWithOptions(CameraUpdateFactory.centerOn(placeLocation), new MapCameraListener(fragment));
		}
	}

	@Override
	public final void onPlaceFocused(Place place) {
		MapPointPickerFragment2 fragment = this.fragment;
		LatLng2 placeLocation = place.getLatLng();
		if (placeLocation != null) {
			fragment.selectedPlace = place;
			fragment.mapViewProvider.get().addVisualWithOptions(CameraUpdateFactory.centerOn(placeLocation), new MapCameraListener(fragment));
		}
	}
}
