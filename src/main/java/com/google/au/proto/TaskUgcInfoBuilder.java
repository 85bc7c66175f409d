package com.google.au.proto;

/**
 * Builder seeded with TaskUgcInfo.DEFAULT_INSTANCE; its constructor is visible only in this
 * package.
 */
public final class TaskUgcInfoBuilder extends com.google.ag.bl<TaskUgcInfo, TaskUgcInfoBuilder> implements com.google.ag.dh {
    TaskUgcInfoBuilder() {
        super(TaskUgcInfo.DEFAULT_INSTANCE);
    }
}
