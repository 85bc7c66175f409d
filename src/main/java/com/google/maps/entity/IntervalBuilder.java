/*
 * Passes Interval.DEFAULT_INSTANCE up to bl from a package-private constructor.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IntervalBuilder extends bl<Interval, IntervalBuilder> implements dh {
    IntervalBuilder() {
        super(Interval.DEFAULT_INSTANCE);
    }
}
