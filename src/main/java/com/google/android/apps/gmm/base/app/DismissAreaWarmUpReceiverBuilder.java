/*
 * Allows creation of a DismissAreaWarmUpReceiverInjector only after a receiver has been supplied.
 * a(Object) stores a non-null DismissAreaTrafficWarmUpNotificationBroadcastReceiver, and a()
 * returns a new injector bound to the app component, or throws IllegalStateException if nothing
 * was stored. Only the presence of the receiver matters; the injector is built from the app
 * component alone.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.traffic.notification.DismissAreaTrafficWarmUpNotificationBroadcastReceiver;
import com.google.android.apps.gmm.traffic.notification.injection.DismissAreaTrafficWarmUpReceiverInjector;

final class DismissAreaWarmUpReceiverBuilder extends DismissAreaTrafficWarmUpReceiverInjector {
    private final AppComponentImpl appComponent;
    private DismissAreaTrafficWarmUpNotificationBroadcastReceiver receiver;

    DismissAreaWarmUpReceiverBuilder(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.receiver != null) {
            return new DismissAreaWarmUpReceiverInjector(this.appComponent);
        }
        String canonicalName = DismissAreaTrafficWarmUpNotificationBroadcastReceiver.class.getCanonicalName();
        throw new IllegalStateException(new StringBuilder(String.valueOf(canonicalName).length() + 29).append(canonicalName).append(" must be set").toString());
    }

    @Override
    public final void a(Object obj) {
        // An argument of the wrong type fails at the cast with ClassCastException before the null
        // test runs.
        if (((DismissAreaTrafficWarmUpNotificationBroadcastReceiver) obj) == null) {
            throw new NullPointerException();
        }
        this.receiver = (DismissAreaTrafficWarmUpNotificationBroadcastReceiver) obj;
    }
}
