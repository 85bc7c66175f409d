/*
 * Holds the DismissEventNotificationBroadcastReceiver that must be supplied through a(Object)
 * before a() can return a DismissEventReceiverInjector bound to the app component. If a() is
 * reached without it, it throws IllegalStateException with the receiver's canonical name followed
 * by " must be set".
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.majorevents.disruptions.DismissReceiverInjector;
import com.google.android.apps.gmm.majorevents.notification.dismissreceiver.DismissEventNotificationBroadcastReceiver;

final class DismissEventReceiverBuilder extends DismissReceiverInjector {
    private final AppComponentImpl appComponent;
    private DismissEventNotificationBroadcastReceiver receiver;

    DismissEventReceiverBuilder(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.receiver != null) {
            return new DismissEventReceiverInjector(this.appComponent);
        }
        String canonicalName = DismissEventNotificationBroadcastReceiver.class.getCanonicalName();
        throw new IllegalStateException(new StringBuilder(String.valueOf(canonicalName).length() + 29).append(canonicalName).append(" must be set").toString());
    }

    @Override
    public final void a(Object obj) {
        // Null is rejected here, so inside a() a null field can only mean the receiver was not
        // supplied yet.
        if (((DismissEventNotificationBroadcastReceiver) obj) == null) {
            throw new NullPointerException();
        }
        this.receiver = (DismissEventNotificationBroadcastReceiver) obj;
    }
}
