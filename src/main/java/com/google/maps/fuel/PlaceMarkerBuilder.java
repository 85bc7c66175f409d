/*
 * Builder for PlaceMarker, starting from PlaceMarker.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class PlaceMarkerBuilder extends com.google.ag.bl<PlaceMarker, PlaceMarkerBuilder>
		implements com.google.ag.dh {
	PlaceMarkerBuilder() {
		super(PlaceMarker.DEFAULT_INSTANCE);
	}
}
