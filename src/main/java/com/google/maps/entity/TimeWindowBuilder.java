/*
 * Creates builders for TimeWindow, each seeded through the superclass with TimeWindow's shared
 * default instance.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for {@link TimeWindow}.
 */
public final class TimeWindowBuilder extends
        bl<TimeWindow, TimeWindowBuilder>
        implements
        dh {
    TimeWindowBuilder() {
        super(TimeWindow.DEFAULT_INSTANCE);
    }
}
