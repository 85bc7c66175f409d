/*
 * Builder for LocationRequest2, seeded from LocationRequest2.DEFAULT_INSTANCE; it can only be
 * created inside this package.
 */
package com.google.maps.fuel;

public final class LocationRequestBuilder extends com.google.ag.bl<LocationRequest2, LocationRequestBuilder> implements com.google.ag.dh {
	LocationRequestBuilder() {
		super(LocationRequest2.DEFAULT_INSTANCE);
	}
}
