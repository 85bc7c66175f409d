/*
 * Builder for ActivityTypeStyleEntry that starts from its shared default instance, which the super
 * constructor receives.
 */
package com.google.timeline.proto;

public final class ActivityTypeStyleEntryBuilder extends com.google.ag.bl<ActivityTypeStyleEntry, ActivityTypeStyleEntryBuilder> implements com.google.ag.dh {
    ActivityTypeStyleEntryBuilder() {
        super(ActivityTypeStyleEntry.DEFAULT_INSTANCE);
    }
}
