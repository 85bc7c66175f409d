/*
 * Package-private builder type whose constructor passes TaskPlace.DEFAULT_INSTANCE to its base
 * class.
 */
package com.google.ugc.proto.tasks;

public final class TaskPlaceBuilder extends com.google.ag.bl<TaskPlace, TaskPlaceBuilder> implements com.google.ag.dh {
    TaskPlaceBuilder() {
        super(TaskPlace.DEFAULT_INSTANCE);
    }
}
