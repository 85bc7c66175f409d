/*
 * Package-private; ActivityDetails.a() request 5 creates it, seeded with
 * ActivityDetails.DEFAULT_INSTANCE.
 */
package com.google.timeline.proto;

public final class ActivityDetailsBuilder extends com.google.ag.bl<ActivityDetails, ActivityDetailsBuilder> implements com.google.ag.dh {
    ActivityDetailsBuilder() {
        super(ActivityDetails.DEFAULT_INSTANCE);
    }
}
