/*
 * Wraps one ContextManagerClient as the event-bus registration key and the observer payload.
 */
package com.google.android.apps.gmm.context;

final class ClientToken {
    public final ContextManagerClient manager;

    ClientToken(ContextManagerClient manager) {
        this.manager = manager;
    }
}
