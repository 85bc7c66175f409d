/*
 * Package-private builder whose constructor gives TaskList.DEFAULT_INSTANCE to its base class.
 */
package com.google.ugcprotos.maps.model;

public final class TaskListBuilder extends com.google.ag.bl<TaskList, TaskListBuilder> implements com.google.ag.dh {
    TaskListBuilder() {
        super(TaskList.DEFAULT_INSTANCE);
    }
}
