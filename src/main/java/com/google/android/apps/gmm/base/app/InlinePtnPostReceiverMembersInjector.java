/*
 * Populates an InlinePtnPostReceiver from the AppComponentImpl and its parent component. Most
 * fields come straight from component factory methods. notificationManagerProvider and
 * notificationBuilderProvider are providers wrapped through dagger.internal.a_2.a. sessionManager
 * is the parent's EventLogger, which is null-checked before assignment.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.InlinePtnPostReceiver;

final class InlinePtnPostReceiverMembersInjector implements dagger.a.b_2 {
    private final AppComponentImpl component;

    @Override
    public final void a(Object obj) {
        InlinePtnPostReceiver instance = (InlinePtnPostReceiver) obj;
        instance.photoStore = this.component.createPhotoHelper();
        instance.accountHelper = this.component.newPhotoTakenStarter();
        // The notification provider is created once with switch id 17 and stored on the component,
        // so every receiver injected from this component shares it.
        f.b.b_2 notificationProvider = this.component.notificationProvider;
        if (notificationProvider == null) {
            notificationProvider = new SwitchingProvider<>(this.component, 17);
            this.component.notificationProvider = (f.b.b_2) notificationProvider;
        }
        instance.notificationManagerProvider = dagger.internal.a_2.a(notificationProvider);
        instance.notificationBuilderProvider =
                dagger.internal.a_2.a(this.component.getPhotoTakenListenerProvider());
        instance.photoNotificationSender = this.component.getPhotoService();
        EventLogger sessionManager = this.component.parentComponent.getAssistantManager();
        if (sessionManager == null) {
            // This is the only null check here. It throws after the photo and provider fields are
            // already set, so those stay assigned while sessionManager and interactionLogger do
            // not.
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.sessionManager = sessionManager;
        instance.interactionLogger =
                this.component.getNotificationBuilder();
    }

    InlinePtnPostReceiverMembersInjector(AppComponentImpl component) {
        this.component = component;
    }
}
