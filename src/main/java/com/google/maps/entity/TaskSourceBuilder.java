/*
 * Builder for TaskSource that starts from TaskSource.DEFAULT_INSTANCE; created only in this
 * package.
 */
package com.google.maps.entity;

public final class TaskSourceBuilder extends com.google.ag.bl<TaskSource, TaskSourceBuilder> implements com.google.ag.dh {
    TaskSourceBuilder() {
        super(TaskSource.DEFAULT_INSTANCE);
    }
}
