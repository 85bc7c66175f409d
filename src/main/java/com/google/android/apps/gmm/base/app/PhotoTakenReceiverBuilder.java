/*
 * Collects a StartPhotoTakenNotifierServiceReceiver, then produces a PhotoTakenReceiverInjector
 * bound to the shared AppComponentImpl. The calls must come in order: a(Object) casts and stores
 * the receiver, rejecting null with NullPointerException. a() then verifies it is present,
 * throwing IllegalStateException with the class's canonical name and " must be set" if not, and
 * returns a new injector holding only the component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.phototaken.StartPhotoTakenNotifierServiceReceiver;
import com.google.android.apps.gmm.ugc.phototaken.di.StartNotifierReceiverInjector;

final class PhotoTakenReceiverBuilder extends StartNotifierReceiverInjector {
    private final AppComponentImpl component;
    private StartPhotoTakenNotifierServiceReceiver receiver;

    PhotoTakenReceiverBuilder(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.receiver == null) {
            String className = String.valueOf(StartPhotoTakenNotifierServiceReceiver.class.getCanonicalName());
            throw new IllegalStateException(className.concat(" must be set"));
        }
        return new PhotoTakenReceiverInjector(this.component);
    }

    @Override
    public final void a(Object o) {
        StartPhotoTakenNotifierServiceReceiver startPhotoTakenNotifierServiceReceiver = (StartPhotoTakenNotifierServiceReceiver) o;
        if (startPhotoTakenNotifierServiceReceiver == null) {
            throw new NullPointerException();
        }
        this.receiver = startPhotoTakenNotifierServiceReceiver;
    }
}
