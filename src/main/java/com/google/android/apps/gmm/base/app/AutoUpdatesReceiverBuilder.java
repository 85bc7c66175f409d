/*
 * Collects a StartAutoUpdatesCheckingReceiver, then produces an AutoUpdatesReceiverInjector bound
 * to the shared AppComponentImpl. a(Object) must run first: it casts and stores the receiver,
 * rejecting null with NullPointerException. a() checks that the receiver was set, throwing
 * IllegalStateException otherwise, and returns a new injector that holds only the component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.offline.StartAutoUpdatesCheckingReceiverProvider;
import com.google.android.apps.gmm.offline.update.StartAutoUpdatesCheckingReceiver;

final class AutoUpdatesReceiverBuilder extends StartAutoUpdatesCheckingReceiverProvider {
    private final AppComponentImpl component;
    private StartAutoUpdatesCheckingReceiver receiver;

    AutoUpdatesReceiverBuilder(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.receiver == null) {
            // String.valueOf turns a null canonical name into "null", so the error message is
            // still built in that case.
            String className = String.valueOf(StartAutoUpdatesCheckingReceiver.class.getCanonicalName());
            throw new IllegalStateException(className.concat(" must be set"));
        }
        return new AutoUpdatesReceiverInjector(this.component);
    }

    @Override
    public final void a(Object o) {
        StartAutoUpdatesCheckingReceiver startAutoUpdatesCheckingReceiver = (StartAutoUpdatesCheckingReceiver) o;
        if (startAutoUpdatesCheckingReceiver == null) {
            throw new NullPointerException();
        }
        this.receiver = startAutoUpdatesCheckingReceiver;
    }
}
