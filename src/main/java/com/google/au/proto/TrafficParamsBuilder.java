package com.google.au.proto;

public final class TrafficParamsBuilder extends com.google.ag.bl<TrafficParams, TrafficParamsBuilder> implements com.google.ag.dh {
    /**
     * Package-private constructor that hands TrafficParams.DEFAULT_INSTANCE to its superclass.
     */
    TrafficParamsBuilder() {
        super(TrafficParams.DEFAULT_INSTANCE);
    }
}
