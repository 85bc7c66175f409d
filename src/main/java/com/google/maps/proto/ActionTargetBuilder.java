/*
 * Starts its bl superclass from ActionTarget.DEFAULT_INSTANCE, and only this package can construct
 * it.
 */
package com.google.maps.proto;

public final class ActionTargetBuilder extends com.google.ag.bl<ActionTarget, ActionTargetBuilder> implements com.google.ag.dh {
    ActionTargetBuilder() {
        super(ActionTarget.DEFAULT_INSTANCE);
    }
}
