/*
 * Builds SyncRequest2 values starting from SyncRequest2.DEFAULT_INSTANCE, and SyncRequest2.a
 * creates one for request 5.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class SyncRequestBuilder2 extends com.google.ag.bl<SyncRequest2, SyncRequestBuilder2>
        implements dh {
    SyncRequestBuilder2() {
        super(SyncRequest2.DEFAULT_INSTANCE);
    }

}
