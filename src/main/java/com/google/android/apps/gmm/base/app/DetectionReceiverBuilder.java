/*
 * Collects a StartDetectionReceiver, then produces a DetectionReceiverInjector bound to the shared
 * AppComponentImpl. a(Object) casts and stores the receiver and throws NullPointerException on
 * null. a() requires that step first: if no receiver is stored it throws IllegalStateException
 * naming the class plus " must be set", and otherwise it returns a new injector that holds only
 * the component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.inject.StartDetectionReceiver2;
import com.google.android.apps.gmm.navigation.service.detection.StartDetectionReceiver;

final class DetectionReceiverBuilder extends StartDetectionReceiver2 {
    private final AppComponentImpl component;
    private StartDetectionReceiver receiver;

    DetectionReceiverBuilder(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.receiver == null) {
            String className = String.valueOf(StartDetectionReceiver.class.getCanonicalName());
            throw new IllegalStateException(className.concat(" must be set"));
        }
        return new DetectionReceiverInjector(this.component);
    }

    @Override
    public final void a(Object o) {
        StartDetectionReceiver startDetectionReceiver = (StartDetectionReceiver) o;
        if (startDetectionReceiver == null) {
            throw new NullPointerException();
        }
        this.receiver = startDetectionReceiver;
    }
}
