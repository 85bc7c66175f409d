/*
 * Collects a StartAtAPlaceReceiver, then produces a StartAtAPlaceReceiverInjector bound to the
 * shared AppComponentImpl. a(Object) casts and stores the receiver, throwing NullPointerException
 * on null. a() throws IllegalStateException with the class's canonical name and " must be set"
 * until that has happened, then returns a new injector that holds only the component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.ataplace.StartAtAPlaceReceiver;
import com.google.android.apps.gmm.ugc.ataplace.inject.StartAtAPlaceReceiverMembersInjector;

final class StartAtAPlaceReceiverBuilder extends StartAtAPlaceReceiverMembersInjector {
    private final AppComponentImpl component;
    private StartAtAPlaceReceiver receiver;

    StartAtAPlaceReceiverBuilder(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.receiver == null) {
            String className = String.valueOf(StartAtAPlaceReceiver.class.getCanonicalName());
            throw new IllegalStateException(className.concat(" must be set"));
        }
        return new StartAtAPlaceReceiverInjector(this.component);
    }

    @Override
    public final void a(Object o) {
        StartAtAPlaceReceiver startAtAPlaceReceiver = (StartAtAPlaceReceiver) o;
        if (startAtAPlaceReceiver == null) {
            throw new NullPointerException();
        }
        this.receiver = startAtAPlaceReceiver;
    }
}
