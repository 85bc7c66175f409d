package com.google.au.proto;

/**
 * Builder seeded with TasksRequest.DEFAULT_INSTANCE; package-private constructor.
 */
public final class TasksRequestBuilder extends com.google.ag.bl<TasksRequest, TasksRequestBuilder> implements com.google.ag.dh {
    TasksRequestBuilder() {
        super(TasksRequest.DEFAULT_INSTANCE);
    }
}
