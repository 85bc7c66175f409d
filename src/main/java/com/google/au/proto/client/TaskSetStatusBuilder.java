/*
 * Builder for TaskSetStatus; its constructor passes TaskSetStatus.DEFAULT_INSTANCE up to its
 * superclass.
 */
package com.google.au.proto.client;

public final class TaskSetStatusBuilder extends com.google.ag.bl<TaskSetStatus, TaskSetStatusBuilder> implements com.google.ag.dh {
    TaskSetStatusBuilder() {
        super(TaskSetStatus.DEFAULT_INSTANCE);
    }
}
