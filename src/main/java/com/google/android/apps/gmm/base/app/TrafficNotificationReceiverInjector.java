/*
 * Injects an AreaTrafficNotificationGeofenceReceiver from the AppComponentImpl: it sets the
 * traffic notification logger and notification settings, then the analytics event logger taken
 * from the parent component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.traffic.notification.service.AreaTrafficNotificationGeofenceReceiver;
import com.google.android.apps.gmm.traffic.notification.service.TrafficNotificationServiceModule;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;

final class TrafficNotificationReceiverInjector
        implements dagger.a.b_2 {
    private final AppComponentImpl component;

    TrafficNotificationReceiverInjector(AppComponentImpl component) {
        super();
        this.component = component;
    }

    @Override
    public final void a(Object instance) {
        AreaTrafficNotificationGeofenceReceiver receiver = (AreaTrafficNotificationGeofenceReceiver) instance;

        receiver.trafficNotificationLogger = this.component.getTrafficNotificationLogger();
        receiver.notificationSettings = this.component.provideNotificationReceiver();

        // The module instance is created but not used.
        new TrafficNotificationServiceModule();

        // The logger is checked only after the first two fields were written, so a null one throws
        // NullPointerException and leaves the receiver with those two set and eventLogger
        // untouched.
        AnalyticsLogger eventLogger = this.component.parentComponent.getAnalyticsLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }

        receiver.eventLogger = eventLogger;
    }
}
