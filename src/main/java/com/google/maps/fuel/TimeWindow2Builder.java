/*
 * Passes TimeWindow2.DEFAULT_INSTANCE to the superclass, and only this package can construct one.
 */
package com.google.maps.fuel;

public final class TimeWindow2Builder extends com.google.ag.bl<TimeWindow2, TimeWindow2Builder> implements com.google.ag.dh {
    TimeWindow2Builder() {
        super(TimeWindow2.DEFAULT_INSTANCE);
    }
}
