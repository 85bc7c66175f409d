package com.google.au.proto;

/**
 * Builder seeded with TaskState.DEFAULT_INSTANCE; package-private constructor.
 */
public final class TaskStateBuilder extends com.google.ag.bl<TaskState, TaskStateBuilder> implements com.google.ag.dh {
    TaskStateBuilder() {
        super(TaskState.DEFAULT_INSTANCE);
    }
}
