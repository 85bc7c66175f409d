/*
 * Passes visit-fetch results back to the fragment. Visits are shown in STATE_SELECTING, and a
 * failed fetch shows an empty list in STATE_CONFIRMING.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.mappointpicker.viewmodel.PickerStates;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.VisitsListener;
import com.google.au.proto.SegmentDetail;
import com.google.common.c.en;

import java.util.Collections;

final class PlaceListListener implements VisitsListener {
	private final MapPointPickerFragment2 fragment;
	PlaceListListener(MapPointPickerFragment2 fragment) { this.fragment = fragment; }

	@Override
	public final void onVisits(en<SegmentDetail> visits) {
		this.fragment.showPlaces(visits, PickerStates.STATE_SELECTING);
	}

	@Override
	public final void onFailure() {
		// Even on failure, showPlaces still lists the selected place if one is set.
		this.fragment.showPlaces(Collections.emptyList(), PickerStates.STATE_CONFIRMING);
	}
}
