/*
 * Collects an ActivityRecognitionReceiver through a(Object), then a() returns a new
 * ActivityRecognitionInjector for the app component. a(Object) must be given a non-null receiver
 * before a() is called, or a() throws.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.injection.ActivityRecognitionReceiverInjectorBuilder;
import com.google.android.apps.gmm.navigation.service.detection.ActivityRecognitionReceiver;

final class ActivityRecognitionReceiverBuilder extends ActivityRecognitionReceiverInjectorBuilder {
    private final AppComponentImpl component;
    private ActivityRecognitionReceiver receiver;

    @Override
    public dagger.a.b_2 a() {
        // Enforces the call order: until a(Object) has stored a receiver, a() fails with
        // IllegalStateException.
        if (receiver == null) {
            throw new IllegalStateException(ActivityRecognitionReceiver.class.getCanonicalName() + " must be set");
        }
        return new ActivityRecognitionInjector(component);
    }

    @Override
    public void a(Object instance) {
        // Any other type fails this cast with ClassCastException. A null instance passes the cast
        // and is rejected just below.
        ActivityRecognitionReceiver receiver = (ActivityRecognitionReceiver) instance;
        if (receiver == null) {
            throw new NullPointerException();
        }
        this.receiver = receiver;
    }

    ActivityRecognitionReceiverBuilder(final AppComponentImpl component) {
        this.component = component;
    }
}
