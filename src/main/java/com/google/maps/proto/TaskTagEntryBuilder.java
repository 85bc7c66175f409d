/*
 * Builder, constructible only within the package, that seeds bl with
 * TaskTagEntry.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class TaskTagEntryBuilder extends com.google.ag.bl<TaskTagEntry, TaskTagEntryBuilder> implements com.google.ag.dh {
    TaskTagEntryBuilder() {
        super(TaskTagEntry.DEFAULT_INSTANCE);
    }
}
