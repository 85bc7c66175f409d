/*
 * Builder for ActionItem; its constructor hands ActionItem.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

public final class ActionItemBuilder extends com.google.ag.bl<ActionItem, ActionItemBuilder> implements com.google.ag.dh {
    ActionItemBuilder() {
        super(ActionItem.DEFAULT_INSTANCE);
    }
}
