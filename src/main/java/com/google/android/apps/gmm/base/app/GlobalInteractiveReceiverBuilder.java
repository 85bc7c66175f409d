/*
 * Stores a GlobalInteractiveReceiver passed to a(Object). a() then returns a
 * GlobalInteractiveReceiverInjector over the app component, and fails with IllegalStateException
 * when no receiver was stored.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.notification.inject.InteractiveNotificationReceiver;
import com.google.android.apps.gmm.notification.interactive.receiver.GlobalInteractiveReceiver;

final class GlobalInteractiveReceiverBuilder extends InteractiveNotificationReceiver {
    private final AppComponentImpl appComponent;
    private GlobalInteractiveReceiver receiver;

    GlobalInteractiveReceiverBuilder(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        // Only the presence of a receiver is checked here; the receiver itself is not handed to
        // the injector.
        if (this.receiver != null) {
            return new GlobalInteractiveReceiverInjector(this.appComponent);
        }
        String canonicalName = GlobalInteractiveReceiver.class.getCanonicalName();
        throw new IllegalStateException(new StringBuilder(String.valueOf(canonicalName).length() + 29).append(canonicalName).append(" must be set").toString());
    }

    @Override
    public final void a(Object obj) {
        // Null is refused with NullPointerException, and any receiver stored earlier stays in
        // place.
        if (((GlobalInteractiveReceiver) obj) == null) {
            throw new NullPointerException();
        }
        this.receiver = (GlobalInteractiveReceiver) obj;
    }
}
