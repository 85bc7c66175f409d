/*
 * Builder for TaskSetQuery, started from TaskSetQuery.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.userdata.proto.tasks;

public final class TaskSetQueryBuilder extends com.google.ag.bl<TaskSetQuery, TaskSetQueryBuilder> implements com.google.ag.dh {
    TaskSetQueryBuilder() {
        super(TaskSetQuery.DEFAULT_INSTANCE);
    }
}
