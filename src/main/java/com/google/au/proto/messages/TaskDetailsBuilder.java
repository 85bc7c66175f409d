/*
 * Seeded with TaskDetails.DEFAULT_INSTANCE and built only within this package, for example by
 * request 5.
 */
package com.google.au.proto.messages;

public final class TaskDetailsBuilder extends com.google.ag.bl<TaskDetails, TaskDetailsBuilder> implements com.google.ag.dh {
    TaskDetailsBuilder() {
        super(TaskDetails.DEFAULT_INSTANCE);
    }
}
