/*
 * Builder, constructible only within the package, that hands TaskTag.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

public final class TaskTagBuilder extends com.google.ag.bl<TaskTag, TaskTagBuilder> implements com.google.ag.dh {
    TaskTagBuilder() {
        super(TaskTag.DEFAULT_INSTANCE);
    }
}
