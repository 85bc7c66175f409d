/*
 * Adapts a navigation request into a per-listener call: each element passed to onResult is cast to
 * NavigationCallback and given the request captured at construction. An element of another type
 * fails with ClassCastException.
 */
package com.google.android.apps.gmm.navigation.service.dispatch;

import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationCallback;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationRequest;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class SessionStartCall implements ResultCallback {
    private final NavigationRequest call;

    @Override
    public final void onResult(Object element) {
        NavigationRequest call = this.call;
        ((NavigationCallback) element).onRequest(call);
    }

    SessionStartCall(NavigationRequest call) {
        this.call = call;
    }
}
