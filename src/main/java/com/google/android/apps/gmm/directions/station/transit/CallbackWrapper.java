/*
 * Wraps a result callback so that a result or an error first releases the requester's
 * pendingCallback slot and then goes on to the delegate.
 */
package com.google.android.apps.gmm.directions.station.transit;

import com.google.common.util.a.bj;
import com.google.maps.proto.TileDetails;

public class CallbackWrapper implements bj {
    private final DirectionsRequester requester;

    protected CallbackWrapper(DirectionsRequester requester, bj callback) {
        this.requester = requester;
        if (callback == null) {
            throw new NullPointerException();
        }
        this.delegate = callback;
    }

    public void deliver(@f.a.a_2 TileDetails tileDetails) {
        // The slot is cleared only if it still holds this wrapper; if a newer send already
        // replaced it, that newer callback stays pending.
        if (this.requester.pendingCallback == this) {
            this.requester.pendingCallback = null;
        }
        this.delegate.a_(tileDetails);
    }

    @Override
    public void a(Throwable error) {
        if (this.requester.pendingCallback == this) {
            this.requester.pendingCallback = null;
        }
        this.delegate.a(error);
    }

    @Override
    public void a_(@f.a.a_2 Object tileDetails) {
        this.deliver((TileDetails) tileDetails);
    }

    private final bj<TileDetails> delegate;
}
