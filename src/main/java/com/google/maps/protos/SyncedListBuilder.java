/*
 * Extends bl over SyncedList, starting from SyncedList.DEFAULT_INSTANCE, via a package-private
 * constructor.
 */
package com.google.maps.protos;

public final class SyncedListBuilder extends com.google.ag.bl<SyncedList, SyncedListBuilder> implements com.google.ag.dh {
    SyncedListBuilder() {
        super(SyncedList.DEFAULT_INSTANCE);
    }
}
