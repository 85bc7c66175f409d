/*
 * Starts every builder from TrafficIncident.DEFAULT_INSTANCE; only this package can construct one.
 */
package com.google.au.proto.traffic;

public final class TrafficIncidentBuilder extends com.google.ag.bl<TrafficIncident, TrafficIncidentBuilder> implements com.google.ag.dh {
    TrafficIncidentBuilder() {
        super(TrafficIncident.DEFAULT_INSTANCE);
    }
}
