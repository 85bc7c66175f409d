/*
 * Extends bn rather than bl; its package-private constructor passes StopEntry's default instance
 * upward.
 */
package com.google.maps.rendering.proto;

public final class StopEntryBuilder extends com.google.ag.bn<StopEntry, StopEntryBuilder> implements com.google.ag.dh {
    StopEntryBuilder() {
        super(StopEntry.DEFAULT_INSTANCE);
    }
}
