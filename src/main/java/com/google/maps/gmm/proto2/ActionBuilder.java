/*
 * Subclass of bl seeded with Action.DEFAULT_INSTANCE; Action.a returns one for request 5.
 */
package com.google.maps.gmm.proto2;

public final class ActionBuilder extends com.google.ag.bl<Action, ActionBuilder> implements com.google.ag.dh {
    ActionBuilder() {
        super(Action.DEFAULT_INSTANCE);
    }
}
