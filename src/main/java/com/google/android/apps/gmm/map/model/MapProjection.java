/*
 * Converts between LatLng2 world positions and screen Points, and exposes a CameraViewport.
 */
package com.google.android.apps.gmm.map.model;

import android.graphics.Point;

import com.google.android.apps.gmm.map.geometry.CameraViewport;
import com.google.android.apps.gmm.map.geometry.LatLng2;

public interface MapProjection {

	@f.meta.RuntimeMarker Point toScreen(LatLng2 position);

	CameraViewport getViewport();

	@f.meta.RuntimeMarker LatLng2 toWorld(Point point);

}
