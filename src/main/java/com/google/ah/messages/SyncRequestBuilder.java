/*
 * Builder for SyncRequest, started from its default instance; only code in this package can create
 * one.
 */
package com.google.ah.messages;

import com.google.ag.bn;
import com.google.ag.dh;

public final class SyncRequestBuilder extends bn<SyncRequest, com.google.ah.messages.SyncRequestBuilder> implements dh {
    SyncRequestBuilder() {
        super(SyncRequest.DEFAULT_INSTANCE);
    }
}
