/*
 * Reacts to each camera change by clearing the suggestion list, fetching location-history visits
 * around the new camera target, and dropping the selected place once the camera has left it. The
 * fetched visits come back through PlaceListListener, which refills the list.
 */
package com.google.android.apps.gmm.mappointpicker;

import android.location.Location;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.listeners.MapTileListener;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.mappointpicker.viewmodel.PickerStates;

import java.util.Collections;

final class CameraMoveListener implements MapTileListener {
	private final MapPointPickerFragment2 fragment;
	CameraMoveListener(MapPointPickerFragment2 fragment) { this.fragment = fragment; }

	@Override
	public final void onCameraChanged(CameraPosition cameraPosition) {
		MapPointPickerFragment2 fragment = this.fragment;
		LatLng2 position = cameraPosition.target;
		// The list is emptied in STATE_IDLE before the fetch starts, so suggestions for the old
		// position aren't shown while the new ones load.
		fragment.showPlaces(Collections.emptyList(), PickerStates.STATE_IDLE);
		fragment.locationHistoryFetcher.fetchVisits(position, new PlaceListListener(fragment));
		Place place = fragment.selectedPlace;
		// The selection is kept while the camera stays within 10 m of it.
		if (place != null && !fragment.cameraMoving) {
			if (place != null) {
				LatLng2 placeLocation = place.getLatLng();
				if (placeLocation != null) {
					float[] distance = new float[1];
					// distanceBetween writes the distance in meters into distance[0]. For example,
					// a camera 4 m from the place keeps it selected, while 15 m away clears it.
					Location.distanceBetween((double) placeLocation.latitude, (double) placeLocation.longitude,
							(double) position.latitude, (double) position.longitude, distance);
					if (distance[0] < 10.0f) {
						return;
					}
				}
			}
			// Also reached when the selected place has no coordinates.
			fragment.selectedPlace = null;
		}
	}
}
