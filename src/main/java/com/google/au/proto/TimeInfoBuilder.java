/*
 * Builder for TimeInfo, started from the shared DEFAULT_INSTANCE; TimeInfo's dispatcher creates
 * it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimeInfoBuilder extends bl<TimeInfo, TimeInfoBuilder> implements dh {
    TimeInfoBuilder() {
        super(TimeInfo.DEFAULT_INSTANCE);
    }
}
