/*
 * Builder for RouteUpdate, constructible only in this package, starting from RouteUpdate's shared
 * default instance.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteUpdateBuilder extends bl<RouteUpdate, RouteUpdateBuilder> implements dh {
	RouteUpdateBuilder() {
		super(RouteUpdate.DEFAULT_INSTANCE);
	}
}
