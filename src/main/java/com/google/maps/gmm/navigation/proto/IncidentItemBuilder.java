/*
 * Builder whose constructor, callable only in this package, starts from RouteSegment's shared
 * default instance.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IncidentItemBuilder extends bl<RouteSegment, IncidentItemBuilder> implements dh {
	IncidentItemBuilder() {
		super(RouteSegment.DEFAULT_INSTANCE);
	}
}
