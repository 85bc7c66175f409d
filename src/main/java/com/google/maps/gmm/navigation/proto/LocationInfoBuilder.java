/*
 * Builder for LocationInfo, constructible only in this package, starting from LocationInfo's
 * shared default instance.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationInfoBuilder extends bl<LocationInfo, LocationInfoBuilder> implements dh {
	LocationInfoBuilder() {
		super(LocationInfo.DEFAULT_INSTANCE);
	}
}
