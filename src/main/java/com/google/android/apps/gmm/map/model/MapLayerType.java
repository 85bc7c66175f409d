/*
 * Lists two layer kinds; MapPinState stores one of them as drawOrder.
 */
package com.google.android.apps.gmm.map.model;

public enum MapLayerType {
	LAYER_MARKERS, PLACEMARK;
}
