/*
 * Injects a CancelNotificationBroadcastReceiver. a(Object) casts its argument and fills three
 * receiver fields, appSession, cleanupHandler and notificationManager, from values supplied by the
 * AppComponent2 and its parentComponent.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.notification.receiver.CancelNotificationBroadcastReceiver;
import com.google.android.apps.gmm.shared.util.callback.Action;

final class CancelNotificationBroadcastReceiverInjector implements dagger.a.b_2 {
    private final AppComponent2 component;

    CancelNotificationBroadcastReceiverInjector(AppComponent2 component) {
        super();
        this.component = component;
    }

    @Override
    public final void a(Object object) {
        CancelNotificationBroadcastReceiver receiver = (CancelNotificationBroadcastReceiver)object;
        receiver.appSession = this.component.getMapInitializer();
        Action mapInitializer = this.component.parentComponent.getAction();
        // A null Action stops injection with a NullPointerException. By then appSession is already
        // assigned, but cleanupHandler and notificationManager are left untouched.
        if(mapInitializer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        receiver.cleanupHandler = mapInitializer;
        receiver.notificationManager = this.component.provideNotificationReceiver();
    }
}
