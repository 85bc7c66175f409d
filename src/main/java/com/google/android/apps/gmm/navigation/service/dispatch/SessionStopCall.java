/*
 * Carries the stopping flag fixed at construction; each element passed to onResult is cast to
 * NavigationCallback and its onToggle is called with that flag.
 */
package com.google.android.apps.gmm.navigation.service.dispatch;

import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationCallback;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class SessionStopCall implements ResultCallback {
    private final boolean stopping;

    @Override
    public final void onResult(Object element) {
        boolean stopping = this.stopping;
        ((NavigationCallback) element).onToggle(stopping);
    }

    SessionStopCall(boolean stopping) {
        this.stopping = stopping;
    }
}
