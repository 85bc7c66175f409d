/*
 * Package-private constructor hands ActionOptions.DEFAULT_INSTANCE to the superclass;
 * ActionOptions.a creates these.
 */
package com.google.maps.fuel;

public final class ActionOptionsBuilder extends com.google.ag.bl<ActionOptions, ActionOptionsBuilder> implements com.google.ag.dh {
    ActionOptionsBuilder() {
        super(ActionOptions.DEFAULT_INSTANCE);
    }
}
