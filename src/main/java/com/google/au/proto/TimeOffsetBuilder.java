/*
 * Builds TimeOffset messages, seeded with TimeOffset.DEFAULT_INSTANCE through a package-private
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimeOffsetBuilder extends bl<TimeOffset, TimeOffsetBuilder> implements dh {
    TimeOffsetBuilder() {
        super(TimeOffset.DEFAULT_INSTANCE);
    }
}
