package com.google.au.proto;

/**
 * Builder started from TaskStatusResponse.DEFAULT_INSTANCE; only this package can construct it.
 */
public final class TaskStatusResponseBuilder extends com.google.ag.bl<TaskStatusResponse, TaskStatusResponseBuilder> implements com.google.ag.dh {
    TaskStatusResponseBuilder() {
        super(TaskStatusResponse.DEFAULT_INSTANCE);
    }
}
