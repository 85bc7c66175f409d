/*
 * Holds the NotificationChannelBroadcastReceiver awaiting injection and, once it is set, returns a
 * NotificationChannelReceiverMembersInjector bound to the same AppComponentImpl.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.notification.channels.NotificationChannelBroadcastReceiver;
import com.google.android.apps.gmm.notification.injection.NotificationChannelReceiver;

final class NotificationChannelReceiverSubcomponentBuilder extends NotificationChannelReceiver {
    private final AppComponentImpl component;
    private NotificationChannelBroadcastReceiver receiver;

    @Override
    public final dagger.a.b_2 a() {
        // a(Object) must already have stored a non-null receiver. Otherwise this throws
        // IllegalStateException with the receiver's canonical class name and " must be set".
        if (this.receiver == null) {
            throw new IllegalStateException(NotificationChannelBroadcastReceiver.class.getCanonicalName()
                    + " must be set");
        }
        return new NotificationChannelReceiverMembersInjector(this.component);
    }

    @Override
    public final void a(Object obj) {
        // A null argument throws NullPointerException and leaves any receiver stored earlier in
        // place.
        if (((NotificationChannelBroadcastReceiver) obj) == null) {
            throw new NullPointerException();
        }
        this.receiver = (NotificationChannelBroadcastReceiver) obj;
    }

    NotificationChannelReceiverSubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }
}
