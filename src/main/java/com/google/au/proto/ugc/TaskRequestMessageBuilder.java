/*
 * Created by TaskRequestMessage request 5 and seeded with TaskRequestMessage.DEFAULT_INSTANCE
 * through the superclass.
 */
package com.google.au.proto.ugc;

public final class TaskRequestMessageBuilder extends com.google.ag.bl<TaskRequestMessage, TaskRequestMessageBuilder> implements com.google.ag.dh {
    TaskRequestMessageBuilder() {
        super(TaskRequestMessage.DEFAULT_INSTANCE);
    }
}
