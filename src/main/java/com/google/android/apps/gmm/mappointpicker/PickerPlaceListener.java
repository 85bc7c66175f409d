/*
 * Ends the picker. onPlaceChanged delivers the given place, or a dropped pin at the camera target
 * when no place is given, then clears the fragment's callbacks and pops it. onDismissed pops
 * without delivering anything.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.mappointpicker.api.PickerCallbacks;

import javax.annotation.Nullable;

final class PickerPlaceListener implements PickerCallbacks {
	private final MapPointPickerFragment2 fragment;

	PickerPlaceListener(MapPointPickerFragment2 fragment) { this.fragment = fragment; }

	@Override
	public final void onPlaceChanged(@Nullable Place place) {
		// Callbacks arriving while the fragment isn't resumed are ignored: no result is delivered
		// and the fragment is not closed.
		if (this.fragment.resumed) {
			// Without a chosen place, a dropped pin at the camera target is returned.
			if (place == null) {
				MapController map = this.fragment.mapViewProvider.get();
				CameraPosition mapCamera = map.getCameraPosition();
				LatLng2 mapLocation = mapCamera != null ? mapCamera.target : null;
				// With no camera target, nothing is delivered and the picker stays open.
				if (mapLocation == null) return;
				PlaceMarkBuilder placeBuilder = new PlaceMarkBuilder();
				placeBuilder.builder.setLocation(mapLocation);
				// The pin is marked as dropped and built without fetching place details.
				placeBuilder.droppedPin = true;
				placeBuilder.fetchDetails = false;
				place = placeBuilder.build();
			}

			// The result goes out before the callbacks are cleared and the fragment is popped.
			this.fragment.deliverResult(place);
			this.fragment.setCallbacks((FragmentCallbacks) null);
			FragmentStack fragmentNavigator = this.fragment.fragmentNavigator;
			FragmentStack.popTopFragment(this.fragment);
		}
	}

	@Override
	public final void onDismissed() {
		this.fragment.setCallbacks((FragmentCallbacks) null);
		FragmentStack fragmentNavigator = this.fragment.fragmentNavigator;
		FragmentStack.popTopFragment(this.fragment);
	}
}
