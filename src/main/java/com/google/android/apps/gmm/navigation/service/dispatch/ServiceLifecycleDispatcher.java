/*
 * Relays service start and stop to a list of navigation listeners through one broadcaster. Each
 * method blocks until all listeners return, then rethrows the first failure wrapped in a
 * RuntimeException.
 */
package com.google.android.apps.gmm.navigation.service.dispatch;

import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationListener;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.common.collect.ImmutableList;

/**
 * A mediator between service lifecycle and listeners.
 */
public class ServiceLifecycleDispatcher implements NavigationListener {
    private final ListenerBroadcaster<NavigationListener> broadcaster;

    private static final String NAME = ServiceLifecycleDispatcher.class.getSimpleName();

    public ServiceLifecycleDispatcher(ExecutorProvider executorProvider, ImmutableList<NavigationListener> lifecycleListeners) {
        this.broadcaster = new ListenerBroadcaster<NavigationListener>(lifecycleListeners, NAME, executorProvider);
    }

    @Override
    public final void onStarted() {
        // Start submits four pool runs plus the calling thread, so listeners may run concurrently
        // and in any order.
        this.broadcaster.broadcast(NavigationListener::onStarted, ".onServiceCreate()", 4);
    }

    @Override
    public final void onStopped() {
        // Stop uses no pool threads, so listeners run one by one on the caller, in list order.
        this.broadcaster.broadcast(NavigationListener::onStopped, ".onServiceDestroy()", 0);
    }
}
