/*
 * Builder for ActivityParams, started from ActivityParams.DEFAULT_INSTANCE and created by
 * ActivityParams' request 5.
 */
package com.google.au.proto;

public final class ActivityParamsBuilder extends com.google.ag.bl<ActivityParams, ActivityParamsBuilder> implements com.google.ag.dh {
    ActivityParamsBuilder() {
        super(ActivityParams.DEFAULT_INSTANCE);
    }
}
