/*
 * Runnable handed to PickerPresenter that reloads suggestions around the current camera target and
 * clears the selection, the same steps e uses. Without a camera position it does nothing.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.mappointpicker.viewmodel.PickerStates;

import java.util.Collections;

final class SelectionResetTask implements Runnable {
	private final MapPointPickerFragment2 fragment;
	SelectionResetTask(MapPointPickerFragment2 fragment) { this.fragment = fragment; }
	@Override
	public final void run() {
		MapPointPickerFragment2 fragment = this.fragment;
		MapController map = fragment.mapViewProvider.get();
		CameraPosition mapCamera = map.getCameraPosition();
		LatLng2 mapLocation = mapCamera != null ? mapCamera.target : null;
		if (mapLocation != null) {
			// The selection is cleared only after this call, so the empty list shown here still
			// holds the old selection until the fetched visits replace it.
			fragment.showPlaces(Collections.emptyList(), PickerStates.STATE_IDLE);
			fragment.locationHistoryFetcher.fetchVisits(mapLocation, new PlaceListListener(fragment));
			fragment.selectedPlace = null;
		}
	}
}
