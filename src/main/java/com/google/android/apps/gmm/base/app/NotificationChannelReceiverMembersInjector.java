/*
 * Wires a NotificationChannelBroadcastReceiver with channelsInitializer, settings,
 * backgroundExecutor and appLifecycle. channelsInitializer comes from the AppComponentImpl, and
 * settings and backgroundExecutor come from the parent component with null checks. appLifecycle is
 * a new ConfidentialityReminder built on each injection from a wrapped client-config provider and
 * the parent's Clock. It is constructed last, after both of its inputs have been obtained and
 * checked.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.notification.channels.NotificationChannelBroadcastReceiver;
import com.google.android.apps.gmm.legal.ConfidentialityReminder;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.TaskScheduler;
import com.google.android.libraries.time.Clock;

final class NotificationChannelReceiverMembersInjector implements dagger.a.b_2 {
    private final AppComponentImpl component;

    @Override
    public final void a(Object obj) {
        NotificationChannelBroadcastReceiver instance = (NotificationChannelBroadcastReceiver) obj;
        instance.channelsInitializer = this.component.getNotificationChannels();
        PreferenceStore settings = this.component.parentComponent.getPreferenceStore();
        if (settings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.settings = settings;
        TaskScheduler backgroundExecutor = this.component.parentComponent.getTaskScheduler();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.backgroundExecutor = backgroundExecutor;
        f.b.b_2 clientConfigProvider = this.component.clientConfigProvider2;
        // The client config provider is created with switch id 7 only while the component field
        // clientConfigProvider2 is still null. It is then cached there for later injections.
        if (clientConfigProvider == null) {
            clientConfigProvider = new SwitchingProvider<>(this.component, 7);
            this.component.clientConfigProvider2 = (f.b.b_2) clientConfigProvider;
        }
        dagger.b_2 clientConfig = dagger.internal.a_2.a(clientConfigProvider);
        Clock timeSource = this.component.parentComponent.getTimeSource();
        // A null Clock throws here, after settings and backgroundExecutor are already assigned on
        // the receiver, so appLifecycle stays unset.
        if (timeSource == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.appLifecycle =
                new ConfidentialityReminder(clientConfig, timeSource);
    }

    NotificationChannelReceiverMembersInjector(AppComponentImpl component) {
        this.component = component;
    }
}
