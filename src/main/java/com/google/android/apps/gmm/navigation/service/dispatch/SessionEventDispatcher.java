/*
 * Relays a navigation request and its stop toggle to every registered callback. Each argument is
 * wrapped in a small call object that the broadcaster applies per callback; both methods block
 * until all callbacks finish and rethrow the first failure wrapped.
 */
package com.google.android.apps.gmm.navigation.service.dispatch;

import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationCallback;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationRequest;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.common.collect.ImmutableList;

/**
 * A mediator between a navigation request and callbacks.
 */
public class SessionEventDispatcher implements NavigationCallback {
    private final ListenerBroadcaster<NavigationCallback> broadcaster;

    private static final String NAME = SessionEventDispatcher.class.getSimpleName();

    public SessionEventDispatcher(ExecutorProvider executorProvider, ImmutableList<NavigationCallback> callbacks) {
        this.broadcaster = new ListenerBroadcaster<NavigationCallback>(callbacks, NAME, executorProvider);
    }

    @Override
    public final void onRequest(NavigationRequest request) {
        // Session start submits two pool runs plus the caller, so callbacks may run concurrently
        // and in any order.
        this.broadcaster.broadcast(new SessionStartCall(request), ".onSessionStart()", 2);
    }

    @Override
    public final void onToggle(boolean stopping) {
        // Session stop runs each callback sequentially on the caller, in list order.
        this.broadcaster.broadcast(new SessionStopCall(stopping), ".onSessionStop()", 0);
    }
}
