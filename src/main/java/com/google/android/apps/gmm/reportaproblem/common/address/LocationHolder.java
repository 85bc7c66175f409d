/*
 * Wraps an optional map location for the form; getMapLocation returns whatever was passed in, null
 * included.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.reportaproblem.common.form.MapLocationModel;

import javax.annotation.Nullable;

public final class LocationHolder implements MapLocationModel {
	@Nullable
	private final LatLng2 location;
	
	public LocationHolder(@Nullable LatLng2 location) {
		this.location = location;
	}

	@Override
	@Nullable
	public final LatLng2 getMapLocation() {
		return this.location;
	}
	
}
