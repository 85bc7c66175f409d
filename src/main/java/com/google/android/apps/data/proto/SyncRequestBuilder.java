/*
 * Seeds its bl base with SyncRequest.DEFAULT_INSTANCE; SyncRequest.a returns a new one for request
 * 5.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class SyncRequestBuilder
        extends com.google.ag.bl<SyncRequest, SyncRequestBuilder>
        implements dh {

    SyncRequestBuilder() {
        super(SyncRequest.DEFAULT_INSTANCE);
    }
}
