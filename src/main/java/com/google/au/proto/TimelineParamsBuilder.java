package com.google.au.proto;

public final class TimelineParamsBuilder extends com.google.ag.bl<TimelineParams, TimelineParamsBuilder> implements com.google.ag.dh {
    /**
     * Package-private, so only code in this package can construct it. It hands
     * TimelineParams.DEFAULT_INSTANCE to the superclass.
     */
    TimelineParamsBuilder() {
        super(TimelineParams.DEFAULT_INSTANCE);
    }
}
