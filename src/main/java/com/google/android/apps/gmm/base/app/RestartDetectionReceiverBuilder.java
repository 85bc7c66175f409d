/*
 * Two-step builder: a(Object) must first record a RestartDetectionBroadcastReceiver, and only then
 * does a() return a RestartDetectionMembersInjector over the same AppComponentImpl.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.RestartDetectionReceiverSubcomponent;
import com.google.android.apps.gmm.locationsharing.reporting.RestartDetectionBroadcastReceiver;

final class RestartDetectionReceiverBuilder extends RestartDetectionReceiverSubcomponent {
    private final AppComponentImpl component;
    private RestartDetectionBroadcastReceiver receiver;

    @Override
    public final dagger.a.b_2 a() {
        // Calling a() before a receiver is set throws IllegalStateException whose message is the
        // receiver class's canonical name followed by " must be set"; the injector returned is
        // built from the component alone.
        if (receiver == null) {
            String canonicalName = RestartDetectionBroadcastReceiver.class.getCanonicalName();
            throw new IllegalStateException(String.valueOf(canonicalName).concat(" must be set"));
        }
        return new RestartDetectionMembersInjector(component);
    }

    @Override
    public final void a(Object obj) {
        RestartDetectionBroadcastReceiver receiver = (RestartDetectionBroadcastReceiver) obj;
        // A null argument throws NullPointerException and keeps any receiver set before; a
        // non-null one replaces it, so the last call wins.
        if (receiver == null) {
            throw new NullPointerException();
        }
        this.receiver = receiver;
    }

    RestartDetectionReceiverBuilder(AppComponentImpl component) {
        this.component = component;
    }
}
