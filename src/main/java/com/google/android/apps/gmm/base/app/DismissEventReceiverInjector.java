/*
 * Sets logger, mapInitializer and preferencesProvider on a
 * DismissEventNotificationBroadcastReceiver. The logger and the preferences provider come from the
 * parent component and are null-checked, while the map initializer comes from the app component
 * without a check.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.majorevents.notification.dismissreceiver.DismissEventNotificationBroadcastReceiver;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

final class DismissEventReceiverInjector implements dagger.a.b_2 {
    private final AppComponentImpl appComponent;

    DismissEventReceiverInjector(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }

    @Override
    public final void a(Object obj) {
        DismissEventNotificationBroadcastReceiver dismissEventNotificationBroadcastReceiver = (DismissEventNotificationBroadcastReceiver) obj;
        AnalyticsLogger logger = this.appComponent.parentComponent.getLogger();
        // A null logger stops injection with NullPointerException before any field is written. A
        // null preferencesProvider is checked later, so in that case logger and mapInitializer are
        // already set.
        if (logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        dismissEventNotificationBroadcastReceiver.logger = logger;
        dismissEventNotificationBroadcastReceiver.mapInitializer = this.appComponent.getMapInitializer();
        Action preferencesProvider = this.appComponent.parentComponent.getPreferencesProvider();
        if (preferencesProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        dismissEventNotificationBroadcastReceiver.preferencesProvider = preferencesProvider;
    }
}
