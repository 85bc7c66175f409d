/*
 * Fills seven fields on a TrafficToPlaceNotificationGeofenceReceiver from the parent component,
 * from the AppComponentImpl, and from one provider cached on the component. Fields are assigned in
 * order as each dependency is fetched, with three parent lookups null-checked along the way.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.traffic.notification.service.TrafficToPlaceNotificationGeofenceReceiver;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;

final class TrafficToPlaceGeofenceReceiverMembersInjector implements dagger.a.b_2
{
    private final AppComponentImpl component;

    TrafficToPlaceGeofenceReceiverMembersInjector(AppComponentImpl paramAppComponentImpl)
    {
        this.component = paramAppComponentImpl;
    }

    @Override
    public final void a(Object paramObject)
    {
        TrafficToPlaceNotificationGeofenceReceiver receiver = (TrafficToPlaceNotificationGeofenceReceiver) paramObject;
        AnalyticsLogger localAnalyticsLogger = this.component.parentComponent.getAnalyticsLogger();
        // A failed check leaves earlier fields set. For example, a null account manager throws
        // after eventLogger, notificationManager, trafficNotificationHelper and
        // commuteSessionProvider are assigned, but before accountManager, backgroundExecutor and
        // commuteManager.
        if (localAnalyticsLogger == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        receiver.eventLogger = localAnalyticsLogger;
        receiver.notificationManager = this.component.provideNotificationReceiver();
        receiver.trafficNotificationHelper = this.component.getTrafficNotifier();
        f.b.b_2 localProvider = this.component.transitCommuteSessionProvider;
        // transitCommuteSessionProvider is created once and stored on the component, so later
        // injections wrap the same provider.
        if (localProvider == null)
        {
            SwitchingProvider32 localSwitchingProvider32 = new SwitchingProvider32(this.component, 464);
            this.component.transitCommuteSessionProvider = localSwitchingProvider32;
            localProvider = localSwitchingProvider32;
        }
        receiver.commuteSessionProvider = dagger.internal.a_2.a(localProvider);
        AccountManager2 localAccountManager = this.component.parentComponent.getAccountManager();
        if (localAccountManager == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        receiver.accountManager = localAccountManager;
        ExecutorProvider localExecutorProvider = this.component.parentComponent.getExecutorProvider();
        if (localExecutorProvider == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The ExecutorProvider itself is stored, not an executor taken from it.
        receiver.backgroundExecutor = localExecutorProvider;
        // The commute store from getCommuteStore is what the receiver holds as its commuteManager.
        receiver.commuteManager = this.component.getCommuteStore();
    }
}
