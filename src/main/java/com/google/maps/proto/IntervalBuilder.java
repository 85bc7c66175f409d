/*
 * Builder for Interval, seeded with Interval's shared default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IntervalBuilder extends bl<Interval, IntervalBuilder> implements dh {
    IntervalBuilder() {
        super(Interval.defaultInstance);
    }
}
