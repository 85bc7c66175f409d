/*
 * Request 5 of TrafficLegend.a creates this; the constructor gives TrafficLegend.DEFAULT_INSTANCE
 * to bl.
 */
package com.google.maps.routing.proto;

public final class TrafficLegendBuilder extends com.google.ag.bl<TrafficLegend, TrafficLegendBuilder> implements com.google.ag.dh {
    TrafficLegendBuilder() {
        super(TrafficLegend.DEFAULT_INSTANCE);
    }
}
