/*
 * Builds the injector for an UpdateSharesBroadcastReceiver. setReceiver must be given a non-null
 * receiver before createInjector is called, or createInjector throws IllegalStateException; the
 * injector it returns is built from the app component alone.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.UpdateSharesReceiverSubcomponent;
import com.google.android.apps.gmm.locationsharing.intent.UpdateSharesBroadcastReceiver;
import dagger.android.AndroidInjector;

final class UpdateSharesReceiverBuilder extends UpdateSharesReceiverSubcomponent {
    private final AppComponentImpl component;
    /**
     * Null until setReceiver is called, and read only by the check in createInjector.
     */
    private UpdateSharesBroadcastReceiver receiver;

    UpdateSharesReceiverBuilder(AppComponentImpl paramAppComponentImpl) {
        this.component = paramAppComponentImpl;
    }

    @Override
    public final AndroidInjector createInjector() {
        if (this.receiver == null) {
            throw new IllegalStateException(String.valueOf(UpdateSharesBroadcastReceiver.class.getCanonicalName()).concat(" must be set"));
        }
        return new UpdateSharesReceiverMembersInjector(this.component);
    }

    @Override
    public final void setReceiver(Object paramObject) {
        // A non-matching type fails here with ClassCastException; a null passes the cast and is
        // rejected by the next check.
        UpdateSharesBroadcastReceiver localReceiver = (UpdateSharesBroadcastReceiver) paramObject;
        if (localReceiver == null) {
            throw new NullPointerException();
        }
        this.receiver = localReceiver;
    }
}
