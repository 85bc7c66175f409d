/*
 * Passes StopEntry.DEFAULT_INSTANCE to its com.google.ag.bl superclass, and only same-package code
 * can construct it.
 */
package com.google.maps.entity.detail;

public final class StopEntryBuilder extends com.google.ag.bl<StopEntry, StopEntryBuilder> implements com.google.ag.dh {
    StopEntryBuilder() {
        super(StopEntry.DEFAULT_INSTANCE);
    }
}
