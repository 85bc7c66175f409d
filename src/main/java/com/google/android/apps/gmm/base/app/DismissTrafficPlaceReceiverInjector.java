/*
 * Wires trafficNotifier, loginManager and taskScheduler into a
 * DismissTrafficToPlaceNotificationReceiver. The notifier comes from the app component and the
 * other two come from its parent component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.traffic.notification.service.DismissTrafficToPlaceNotificationReceiver;

final class DismissTrafficPlaceReceiverInjector implements dagger.a.b_2 {
    private final AppComponentImpl appComponent;

    DismissTrafficPlaceReceiverInjector(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }

    @Override
    public final void a(Object obj) {
        DismissTrafficToPlaceNotificationReceiver dismissTrafficToPlaceNotificationReceiver = (DismissTrafficToPlaceNotificationReceiver) obj;
        // trafficNotifier is assigned first and without a null check, so it stays set even if a
        // later check throws.
        dismissTrafficToPlaceNotificationReceiver.trafficNotifier = this.appComponent.getTrafficNotifier();
        AccountManager2 loginManager = this.appComponent.parentComponent.getLoginManager();
        // A null login manager aborts injection with NullPointerException and leaves taskScheduler
        // unassigned.
        if (loginManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        dismissTrafficToPlaceNotificationReceiver.loginManager = loginManager;
        // Fetched only after loginManager has passed its check.
        ExecutorProvider taskScheduler = this.appComponent.parentComponent.getTaskScheduler();
        if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        dismissTrafficToPlaceNotificationReceiver.taskScheduler = taskScheduler;
    }
}
