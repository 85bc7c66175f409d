/*
 * Declares zoom queries: the current zoom, a zoom per PinType, and clamping with optional rounding
 * up.
 */
package com.google.android.apps.gmm.map.model;

public interface MapZoomable {

	int getZoomForType(PinType pinType, int zoom);

	int getZoom();

	int clampZoom(int zoom, boolean roundUp);

}
