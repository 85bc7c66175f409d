/*
 * Fills the three dependency fields of a DismissAreaTrafficWarmUpNotificationBroadcastReceiver
 * from getters on the app component, with one getter call per field.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.traffic.notification.DismissAreaTrafficWarmUpNotificationBroadcastReceiver;

final class DismissAreaWarmUpReceiverInjector implements dagger.a.b_2 {
    private final AppComponentImpl appComponent;

    DismissAreaWarmUpReceiverInjector(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }

    @Override
    public final void a(Object obj) {
        // The cast throws ClassCastException for any other object, before any field is written.
        DismissAreaTrafficWarmUpNotificationBroadcastReceiver dismissAreaTrafficWarmUpNotificationBroadcastReceiver = (DismissAreaTrafficWarmUpNotificationBroadcastReceiver) obj;
        // These app-component results are assigned as returned, and none of them is null-checked
        // here.
        dismissAreaTrafficWarmUpNotificationBroadcastReceiver.trafficNotificationHandler = this.appComponent.getTrafficNotificationHandler();
        dismissAreaTrafficWarmUpNotificationBroadcastReceiver.mapInitializer = this.appComponent.getMapInitializer();
        dismissAreaTrafficWarmUpNotificationBroadcastReceiver.notificationManager = this.appComponent.getNotificationManager();
    }
}
