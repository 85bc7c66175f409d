/*
 * Failure listener that wraps a ConnectionError in a ConnectionException and passes it to the
 * shared future's b method. It is the failure counterpart of ConnectedCallback, which shares the
 * same future in ConnectFutures.connect.
 */
package com.google.android.libraries.gcoreclient.futures;

import com.google.android.libraries.gcoreclient.common.ConnectionError;
import com.google.android.libraries.gcoreclient.common.api.FailureListener;
import com.google.common.util.a.cx;

final class ConnectionFailedListener implements FailureListener {
    private final cx future;

    ConnectionFailedListener(cx future) {
        this.future = future;
    }

    @Override
    public final void onConnectionFailed(ConnectionError error) {
        this.future.b(new ConnectionException(error));
    }
}
