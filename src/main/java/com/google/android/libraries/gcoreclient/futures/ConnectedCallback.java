/*
 * Connection callback that completes the shared future by passing null to its b method once
 * connected.
 */
package com.google.android.libraries.gcoreclient.futures;

import com.google.android.libraries.gcoreclient.common.api.ConnectionCallbacks;
import com.google.common.util.a.cx;

final class ConnectedCallback implements ConnectionCallbacks {
    private final cx future;

    ConnectedCallback(cx future) {
        this.future = future;
    }

    @Override
    public final void onConnected() {
        this.future.b((Object) null);
    }

    /**
     * A suspension leaves the future untouched.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
    }
}
