/*
 * Builds the injector for a UgcTasksNearbyBroadcastReceiver. setReceiver must be given a non-null
 * receiver before createInjector is called, or createInjector throws IllegalStateException; the
 * injector it returns is built from the app component alone.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.module.UgcTasksNearbyReceiverModule;
import com.google.android.apps.gmm.ugc.tasks.nearby.UgcTasksNearbyBroadcastReceiver;
import dagger.android.AndroidInjector;

final class UgcTasksNearbyReceiverBuilder extends UgcTasksNearbyReceiverModule {
    private final AppComponentImpl component;
    /**
     * Null until setReceiver is called, and read only by the check in createInjector.
     */
    private UgcTasksNearbyBroadcastReceiver receiver;

    UgcTasksNearbyReceiverBuilder(AppComponentImpl paramAppComponentImpl) {
        this.component = paramAppComponentImpl;
    }

    @Override
    public final AndroidInjector createInjector() {
        if (this.receiver == null) {
            throw new IllegalStateException(String.valueOf(UgcTasksNearbyBroadcastReceiver.class.getCanonicalName()).concat(" must be set"));
        }
        return new UgcTasksNearbyReceiverMembersInjector(this.component);
    }

    @Override
    public final void setReceiver(Object paramObject) {
        // A non-matching type fails here with ClassCastException; a null passes the cast and is
        // rejected by the next check.
        UgcTasksNearbyBroadcastReceiver localReceiver = (UgcTasksNearbyBroadcastReceiver) paramObject;
        if (localReceiver == null) {
            throw new NullPointerException();
        }
        this.receiver = localReceiver;
    }
}
