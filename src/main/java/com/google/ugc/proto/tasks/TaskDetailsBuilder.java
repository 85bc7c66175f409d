/*
 * Builder for TaskDetails, seeded from TaskDetails.DEFAULT_INSTANCE; only same-package code can
 * construct it.
 */
package com.google.ugc.proto.tasks;

public final class TaskDetailsBuilder extends com.google.ag.bl<TaskDetails, TaskDetailsBuilder> implements com.google.ag.dh {
    TaskDetailsBuilder() {
        super(TaskDetails.DEFAULT_INSTANCE);
    }
}
