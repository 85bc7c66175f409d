/*
 * Passes SyncRequest's shared default to the superclass; only this package can construct it.
 */
package com.google.maps.fuel;

public final class SyncRequestBuilder extends com.google.ag.bl<SyncRequest, SyncRequestBuilder> implements com.google.ag.dh {
    SyncRequestBuilder() {
        super(SyncRequest.DEFAULT_INSTANCE);
    }
}
