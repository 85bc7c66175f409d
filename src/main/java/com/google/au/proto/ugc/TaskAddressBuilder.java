/*
 * Created by TaskAddress request 5, passing TaskAddress.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto.ugc;

public final class TaskAddressBuilder extends com.google.ag.bl<TaskAddress, TaskAddressBuilder> implements com.google.ag.dh {
    TaskAddressBuilder() {
        super(TaskAddress.DEFAULT_INSTANCE);
    }
}
