/*
 * Holds the InlinePtnPostReceiver to inject and, once it is set, returns an
 * InlinePtnPostReceiverMembersInjector over the same AppComponentImpl.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.clientnotification.phototaken.InlinePtnPostReceiver;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.receivers.InlinePtnPostReceiverFactory;

final class InlinePtnPostReceiverSubcomponentBuilder extends InlinePtnPostReceiverFactory {
    private final AppComponentImpl component;
    private InlinePtnPostReceiver receiver;

    @Override
    public final dagger.a.b_2 a() {
        // Enforces the call order: a(Object) with a non-null receiver must come before a().
        // Otherwise this throws IllegalStateException naming the receiver class.
        if (this.receiver == null) {
            throw new IllegalStateException(InlinePtnPostReceiver.class.getCanonicalName() + " must be set");
        }
        return new InlinePtnPostReceiverMembersInjector(this.component);
    }

    @Override
    public final void a(Object obj) {
        if (((InlinePtnPostReceiver) obj) == null) {
            throw new NullPointerException();
        }
        this.receiver = (InlinePtnPostReceiver) obj;
    }

    InlinePtnPostReceiverSubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }
}
