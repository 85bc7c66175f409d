/*
 * Extends bl over ActivityTypeDetails; case 4 of ActivityTypeDetails.a creates it, passing
 * DEFAULT_INSTANCE to bl.
 */
package com.google.history.proto;

public final class ActivityTypeDetailsBuilder extends com.google.ag.bl<ActivityTypeDetails, ActivityTypeDetailsBuilder> implements com.google.ag.dh {
    ActivityTypeDetailsBuilder() {
        super(ActivityTypeDetails.DEFAULT_INSTANCE);
    }
}
