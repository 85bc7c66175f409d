/*
 * Handles LocationEvent on the UI thread for the picker fragment. On each event it reads the last
 * known location and, if one exists, runs the same steps as a camera change: it clears the list,
 * fetches visits around that point and drops the selection.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.map.geometry.CoordinateParser;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.mappointpicker.viewmodel.PickerStates;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.Collections;

public final class MyLocationEventHandler<T> extends TypedEvent<T> {
	private final int priority = 0;
	MyLocationEventHandler(Class<?> eventType, T fragment, ThreadType UiThread) {
		super(eventType, fragment, UiThread);
	}
	@Override
	public final void onEvent(Object event) {
		// The payload is the fragment passed at registration in e.
		MapPointPickerFragment2 fragment = (MapPointPickerFragment2) payload;
		LocationFix location = fragment.locationProvider.getLastLocation();
		// With no last known location, the event changes nothing.
		if (location != null) {
			CoordinateParser parser = location.point;
			int lat = parser.latitudeE6;
			int lng = parser.longitudeE6;
			// Coordinates are stored in millionths of a degree; for example, latitudeE6 of
			// 48500000 becomes 48.5.
			LatLng2 position = new LatLng2(((double) lat) * 1.0E-6d,((double) lng) * 1.0E-6d);
			fragment.showPlaces(Collections.emptyList(), PickerStates.STATE_IDLE);
			fragment.locationHistoryFetcher.fetchVisits(position, new PlaceListListener(fragment));
			fragment.selectedPlace = null;
		}
	}
}
