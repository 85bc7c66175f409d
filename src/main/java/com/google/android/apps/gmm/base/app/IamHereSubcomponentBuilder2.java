/*
 * Acts as the builder for BleMessageReceiver injection even though its superclass is
 * StateProviderBase. a(Object) stores the receiver and rejects null, and a() then returns an
 * IamHereMembersInjector3 that shares this builder's AppComponentImpl.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.iamhere.impl.BleMessageReceiver;
import com.google.android.apps.gmm.iamhere.state.provider.StateProviderBase;

final class IamHereSubcomponentBuilder2 extends StateProviderBase {
    private final AppComponentImpl component;
    private BleMessageReceiver presenter;

    @Override
    public final dagger.a.b_2 a() {
        // Building without a stored receiver throws IllegalStateException. The receiver itself is
        // never handed to the injector.
        if (this.presenter == null) {
            throw new IllegalStateException(BleMessageReceiver.class.getCanonicalName() + " must be set");
        }
        return new IamHereMembersInjector3(this.component);
    }

    @Override
    public final void a(Object obj) {
        if (((BleMessageReceiver) obj) == null) {
            throw new NullPointerException();
        }
        this.presenter = (BleMessageReceiver) obj;
    }

    IamHereSubcomponentBuilder2(AppComponentImpl component) {
        this.component = component;
    }
}
