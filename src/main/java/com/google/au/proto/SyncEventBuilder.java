/*
 * Builder for SyncEvent, seeded with its default instance; the constructor is package-private.
 */
package com.google.au.proto;

public final class SyncEventBuilder extends com.google.ag.bl<SyncEvent, SyncEventBuilder> implements com.google.ag.dh {
    SyncEventBuilder() {
        super(SyncEvent.DEFAULT_INSTANCE);
    }
}
