/*
 * Builder for TimingInfo, seeded with TimingInfo.DEFAULT_INSTANCE through its superclass
 * constructor.
 */
package com.google.common.logging.directions;

public final class TimingInfoBuilder extends com.google.ag.bl<TimingInfo, TimingInfoBuilder> implements com.google.ag.dh {
    TimingInfoBuilder() {
        super(TimingInfo.DEFAULT_INSTANCE);
    }
}
