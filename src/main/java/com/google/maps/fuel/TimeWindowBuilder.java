/*
 * Builder for TimeWindow, seeded with TimeWindow.DEFAULT_INSTANCE through the bl constructor.
 */
package com.google.maps.fuel;

public final class TimeWindowBuilder extends com.google.ag.bl<
        com.google.maps.fuel.TimeWindow, com.google.maps.fuel.TimeWindowBuilder> implements com.google.ag.dh {
    TimeWindowBuilder() {
        super(com.google.maps.fuel.TimeWindow.DEFAULT_INSTANCE);
    }
}
