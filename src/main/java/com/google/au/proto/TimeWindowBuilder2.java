/*
 * Builder for TimeWindow2 that starts from TimeWindow2's shared default instance; only this
 * package constructs it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimeWindowBuilder2 extends bl<TimeWindow2, TimeWindowBuilder2> implements dh {
    TimeWindowBuilder2() {
        super(TimeWindow2.defaultInstance);
    }
}
