/*
 * Starts from SyncResponse's shared default; its package-private constructor keeps creation inside
 * this package.
 */
package com.google.maps.fuel;

public final class SyncResponseBuilder extends com.google.ag.bl<SyncResponse, SyncResponseBuilder> implements com.google.ag.dh {
    SyncResponseBuilder() {
        super(SyncResponse.DEFAULT_INSTANCE);
    }
}
