/*
 * Builder, constructible only within the package, whose constructor passes
 * TaskInteraction.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

public final class TaskInteractionBuilder extends com.google.ag.bl<TaskInteraction, TaskInteractionBuilder> implements com.google.ag.dh {
    TaskInteractionBuilder() {
        super(TaskInteraction.DEFAULT_INSTANCE);
    }
}
