package com.google.android.apps.gmm.base.placemarks;

import com.google.android.apps.gmm.base.placedata.Place;

/** 
 * Visitor for a Place.
 */
public interface PlacemarkCallback {
	/**
	 * When called from PlacemarkList.visitPlacemark, the list's lock is held.
	 */
	void onPlacemark(Place placemark);
}
