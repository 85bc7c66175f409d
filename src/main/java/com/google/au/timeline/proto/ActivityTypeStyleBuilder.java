/*
 * Created by ActivityTypeStyle request 5; its package-private constructor passes
 * ActivityTypeStyle.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.timeline.proto;

public final class ActivityTypeStyleBuilder extends com.google.ag.bl<ActivityTypeStyle, ActivityTypeStyleBuilder> implements com.google.ag.dh {
    ActivityTypeStyleBuilder() {
        super(ActivityTypeStyle.DEFAULT_INSTANCE);
    }
}
