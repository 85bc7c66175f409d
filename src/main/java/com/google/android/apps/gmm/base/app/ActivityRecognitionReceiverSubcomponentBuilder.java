/*
 * Collects the ActivityRecognitionBroadcastReceiver that is about to be injected and, once it is
 * set, returns an ActivityRecognitionReceiverMembersInjector bound to the same AppComponentImpl.
 * The setter a(Object) must run before a(). The stored receiver only gates building and is not
 * passed to the injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.ActivityRecognitionReceiverSubcomponent;
import com.google.android.apps.gmm.locationsharing.reporting.ActivityRecognitionBroadcastReceiver;

final class ActivityRecognitionReceiverSubcomponentBuilder extends ActivityRecognitionReceiverSubcomponent {
    private final AppComponentImpl component;
    private ActivityRecognitionBroadcastReceiver receiver;

    @Override
    public final dagger.a.b_2 a() {
        // Calling a() before the setter has stored a receiver fails here with
        // IllegalStateException naming the receiver class.
        if (this.receiver == null) {
            throw new IllegalStateException(ActivityRecognitionBroadcastReceiver.class.getCanonicalName()
                    + " must be set");
        }
        return new ActivityRecognitionReceiverMembersInjector(this.component);
    }

    @Override
    public final void a(Object obj) {
        if (((ActivityRecognitionBroadcastReceiver) obj) == null) {
            throw new NullPointerException();
        }
        this.receiver = (ActivityRecognitionBroadcastReceiver) obj;
    }

    ActivityRecognitionReceiverSubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }
}
