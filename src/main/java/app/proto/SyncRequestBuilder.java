/*
 * Seeds its bl base with SyncRequest.DEFAULT_INSTANCE; package-private, so made inside app.proto,
 * as SyncRequest.a does.
 */
package app.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SyncRequestBuilder extends bl<SyncRequest, SyncRequestBuilder> implements dh {
    SyncRequestBuilder() {
        super(SyncRequest.DEFAULT_INSTANCE);
    }
}
