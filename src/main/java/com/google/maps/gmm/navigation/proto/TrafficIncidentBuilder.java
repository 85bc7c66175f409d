/*
 * Builder for TrafficIncident, constructible only in this package, starting from TrafficIncident's
 * shared default instance.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TrafficIncidentBuilder extends bl<TrafficIncident, TrafficIncidentBuilder> implements dh {
	TrafficIncidentBuilder() {
		super(TrafficIncident.DEFAULT_INSTANCE);
	}
}
