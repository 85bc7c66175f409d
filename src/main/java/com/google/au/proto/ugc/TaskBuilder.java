/*
 * Made by Task request 5, and hands Task.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto.ugc;

public final class TaskBuilder extends com.google.ag.bl<Task, TaskBuilder> implements com.google.ag.dh {
    TaskBuilder() {
        super(Task.DEFAULT_INSTANCE);
    }
}
