/*
 * Narrows RequestFactory to TileRequest4 requests with UserStreamResponse replies, and adds
 * createService so callers get the typed user-stream service.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.TileRequest4;
import com.google.maps.fuel.UserStreamResponse;

public interface TransactionsGetUserStreamFactory
        extends RequestFactory<TileRequest4, UserStreamResponse> {
    TransactionsGetUserStreamService createService();
}
