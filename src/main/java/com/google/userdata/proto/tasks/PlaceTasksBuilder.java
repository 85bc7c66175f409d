/*
 * Builder for PlaceTasks, started from PlaceTasks.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.userdata.proto.tasks;

public final class PlaceTasksBuilder extends com.google.ag.bl<PlaceTasks, PlaceTasksBuilder> implements com.google.ag.dh {
    PlaceTasksBuilder() {
        super(PlaceTasks.DEFAULT_INSTANCE);
    }
}
