/*
 * Builder for TaskKind, seeded with TaskKind.DEFAULT_INSTANCE, package-private constructor.
 */
package com.google.maps.entity;

public final class TaskKindBuilder extends com.google.ag.bl<TaskKind, TaskKindBuilder> implements com.google.ag.dh {
    TaskKindBuilder() {
        super(TaskKind.DEFAULT_INSTANCE);
    }
}
