/*
 * Starts its bl superclass from ActionOptions.DEFAULT_INSTANCE, and ActionOptions.a creates one
 * for request 5.
 */
package com.google.maps.proto;

public final class ActionOptionsBuilder extends com.google.ag.bl<ActionOptions, ActionOptionsBuilder> implements com.google.ag.dh {
    ActionOptionsBuilder() {
        super(ActionOptions.DEFAULT_INSTANCE);
    }
}
