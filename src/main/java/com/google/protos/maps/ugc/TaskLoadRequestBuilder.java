/*
 * Passes TaskLoadRequest.DEFAULT_INSTANCE to bl; it is package-private, so TaskLoadRequest's case
 * 4 can create it.
 */
package com.google.protos.maps.ugc;

public final class TaskLoadRequestBuilder extends com.google.ag.bl<TaskLoadRequest, TaskLoadRequestBuilder> implements com.google.ag.dh {
    TaskLoadRequestBuilder() {
        super(TaskLoadRequest.DEFAULT_INSTANCE);
    }
}
