/*
 * Fills six fields of a NotificationInlineFeedbackBroadcastReceiver. mapInitializer,
 * notificationFeedbackHelper and notificationFeedbackManager come from AppComponentImpl methods.
 * action, serverParameters and application come from the parent component, and each is
 * null-checked. Fields are assigned in order, so a NullPointerException partway leaves the earlier
 * fields set and the later ones untouched.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.notification.feedback.NotificationInlineFeedbackBroadcastReceiver;
import com.google.android.apps.gmm.shared.net.monitor.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.util.preferences.PreferencesProvider;

final class NotificationInlineFeedbackReceiverMembersInjector implements dagger.a.b_2 {
    private final AppComponentImpl component;

    @Override
    public final void a(Object obj) {
        NotificationInlineFeedbackBroadcastReceiver instance = (NotificationInlineFeedbackBroadcastReceiver) obj;
        instance.mapInitializer = this.component.getMapInitializer();
        PreferencesProvider action = this.component.parentComponent.getPreferencesProvider();
        if (action == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.action = action;
        instance.notificationFeedbackHelper = this.component.getNotificationFeedbackHelper();
        ConnectivityMonitor serverParameters = this.component.parentComponent.getConnectivityMonitor();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.serverParameters = serverParameters;
        // Although it is read through getActivityComponentProvider(), the value is typed as
        // android.app.Application and is stored unchanged in application.
        Application application = this.component.parentComponent.getActivityComponentProvider();
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.application = application;
        // notificationFeedbackManager is set last, only after all three parent-component checks
        // have passed.
        instance.notificationFeedbackManager = this.component.getNotificationFeedbackManager();
    }

    NotificationInlineFeedbackReceiverMembersInjector(AppComponentImpl component) {
        this.component = component;
    }
}
