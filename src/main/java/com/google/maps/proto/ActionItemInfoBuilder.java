/*
 * Starts its bl superclass from ActionItemInfo.DEFAULT_INSTANCE, and the package-private
 * constructor limits creation to this package.
 */
package com.google.maps.proto;

public final class ActionItemInfoBuilder extends com.google.ag.bl<ActionItemInfo, ActionItemInfoBuilder> implements com.google.ag.dh {
    ActionItemInfoBuilder() {
        super(ActionItemInfo.DEFAULT_INSTANCE);
    }
}
