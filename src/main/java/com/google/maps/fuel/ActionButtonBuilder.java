/*
 * Constructor seeds the superclass with ActionButton.DEFAULT_INSTANCE; reading that field first
 * initializes ActionButton.
 */
package com.google.maps.fuel;

public final class ActionButtonBuilder extends com.google.ag.bl<ActionButton, ActionButtonBuilder> implements com.google.ag.dh {
    ActionButtonBuilder() {
        super(ActionButton.DEFAULT_INSTANCE);
    }
}
