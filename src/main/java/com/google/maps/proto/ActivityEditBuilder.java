/*
 * Starts its bl superclass from ActivityEdit.DEFAULT_INSTANCE, and ActivityEdit.a creates one for
 * request 5.
 */
package com.google.maps.proto;

public final class ActivityEditBuilder extends com.google.ag.bl<ActivityEdit, ActivityEditBuilder> implements com.google.ag.dh {
    ActivityEditBuilder() {
        super(ActivityEdit.DEFAULT_INSTANCE);
    }
}
