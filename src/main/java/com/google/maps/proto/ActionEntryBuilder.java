/*
 * Package-private builder that passes ActionEntry.DEFAULT_INSTANCE to the bl superclass
 * constructor.
 */
package com.google.maps.proto;

public final class ActionEntryBuilder extends com.google.ag.bl<ActionEntry, ActionEntryBuilder> implements com.google.ag.dh {
    ActionEntryBuilder() {
        super(ActionEntry.DEFAULT_INSTANCE);
    }
}
