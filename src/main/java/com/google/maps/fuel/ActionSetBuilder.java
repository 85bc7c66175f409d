/*
 * Starts from ActionSet.DEFAULT_INSTANCE passed to the superclass; ActionSet.a case 4 constructs
 * it.
 */
package com.google.maps.fuel;

public final class ActionSetBuilder extends com.google.ag.bl<ActionSet, ActionSetBuilder> implements com.google.ag.dh {
    ActionSetBuilder() {
        super(ActionSet.DEFAULT_INSTANCE);
    }
}
