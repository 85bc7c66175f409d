/*
 * Starts its bl superclass from ActivityRemove.DEFAULT_INSTANCE, and only this package can
 * construct it.
 */
package com.google.maps.proto;

public final class ActivityRemoveBuilder extends com.google.ag.bl<ActivityRemove, ActivityRemoveBuilder> implements com.google.ag.dh {
    ActivityRemoveBuilder() {
        super(ActivityRemove.DEFAULT_INSTANCE);
    }
}
