/*
 * Accepts the NotificationInlineFeedbackBroadcastReceiver to inject through a(Object), then builds
 * a NotificationInlineFeedbackReceiverMembersInjector over the same AppComponentImpl.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.notification.feedback.NotificationInlineFeedbackBroadcastReceiver;
import com.google.android.apps.gmm.notification.injection.InlineFeedbackReceiver;

final class NotificationInlineFeedbackReceiverSubcomponentBuilder extends InlineFeedbackReceiver {
    private final AppComponentImpl component;
    private NotificationInlineFeedbackBroadcastReceiver receiver;

    @Override
    public final dagger.a.b_2 a() {
        // Guards the call order: calling a() before a successful a(Object) throws
        // IllegalStateException naming the receiver class.
        if (this.receiver == null) {
            throw new IllegalStateException(
                    NotificationInlineFeedbackBroadcastReceiver.class.getCanonicalName() + " must be set");
        }
        return new NotificationInlineFeedbackReceiverMembersInjector(this.component);
    }

    @Override
    public final void a(Object obj) {
        // A null argument throws NullPointerException and leaves any receiver stored earlier in
        // place.
        if (((NotificationInlineFeedbackBroadcastReceiver) obj) == null) {
            throw new NullPointerException();
        }
        this.receiver = (NotificationInlineFeedbackBroadcastReceiver) obj;
    }

    NotificationInlineFeedbackReceiverSubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }
}
