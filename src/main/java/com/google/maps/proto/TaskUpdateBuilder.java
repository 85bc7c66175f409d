/*
 * Builder, constructible only within the package, that seeds bl with TaskUpdate.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class TaskUpdateBuilder extends com.google.ag.bl<TaskUpdate, TaskUpdateBuilder> implements com.google.ag.dh {
    TaskUpdateBuilder() {
        super(TaskUpdate.DEFAULT_INSTANCE);
    }
}
