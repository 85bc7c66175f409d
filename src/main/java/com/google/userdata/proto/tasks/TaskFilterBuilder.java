/*
 * Builder for TaskFilter, started from TaskFilter.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.userdata.proto.tasks;

public final class TaskFilterBuilder extends com.google.ag.bl<TaskFilter, TaskFilterBuilder> implements com.google.ag.dh {
    TaskFilterBuilder() {
        super(TaskFilter.DEFAULT_INSTANCE);
    }
}
