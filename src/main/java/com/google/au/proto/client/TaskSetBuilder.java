/*
 * Builder for TaskSet, seeded with TaskSet.DEFAULT_INSTANCE through its superclass constructor.
 */
package com.google.au.proto.client;

public final class TaskSetBuilder extends com.google.ag.bl<TaskSet, TaskSetBuilder> implements com.google.ag.dh {
    TaskSetBuilder() {
        super(TaskSet.DEFAULT_INSTANCE);
    }
}
