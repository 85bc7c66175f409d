/*
 * Extends bl over ActivityTypeEntry, seeded with ActivityTypeEntry.DEFAULT_INSTANCE through its
 * package-private constructor.
 */
package com.google.history.proto;

public final class ActivityTypeEntryBuilder extends com.google.ag.bl<ActivityTypeEntry, ActivityTypeEntryBuilder> implements com.google.ag.dh {
    ActivityTypeEntryBuilder() {
        super(ActivityTypeEntry.DEFAULT_INSTANCE);
    }
}
