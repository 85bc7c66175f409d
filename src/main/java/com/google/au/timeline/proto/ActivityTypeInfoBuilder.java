/*
 * Created by ActivityTypeInfo request 5; its package-private constructor passes
 * ActivityTypeInfo.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.timeline.proto;

public final class ActivityTypeInfoBuilder extends com.google.ag.bl<ActivityTypeInfo, ActivityTypeInfoBuilder> implements com.google.ag.dh {
    ActivityTypeInfoBuilder() {
        super(ActivityTypeInfo.DEFAULT_INSTANCE);
    }
}
