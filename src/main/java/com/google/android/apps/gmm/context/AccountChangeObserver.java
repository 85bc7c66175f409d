/*
 * Handles an AppEvent from the event bus by moving the shared ContextManagerClient to the event's
 * account when ba.a returns false for the event's account name and the stored one. In that case
 * g() is called on the old client and the client is dropped, the recent data is cleared, and
 * connect builds a client for the new name.
 */
package com.google.android.apps.gmm.context;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.gms.common.api.p;
import com.google.common.a.ba;

public final class AccountChangeObserver<T> extends TypedEvent<T> {
    private final int flags;

    AccountChangeObserver(Class<?> eventClass, T payload) {
        super(eventClass, payload);
        flags = 0;
    }

    @Override
    public final void handleEvent(Object event) {
        ClientToken token = (ClientToken) payload;
        AppEvent appEvent = (AppEvent) event;
        // The reset runs under the manager's monitor, which getInterval also holds, so getInterval
        // does not run partway through a reset.
        synchronized (token.manager) {
            if (!ba.a(appEvent.getAccountName(), token.manager.accountName)) {
                p apiClient = token.manager.apiClient;
                if (apiClient != null) {
                    apiClient.g();
                    token.manager.apiClient = null;
                }
                // The cache is cleared before the new name is stored, so entries from the previous
                // account are not served afterwards.
                token.manager.recentCache.clear();
                token.manager.accountName = appEvent.getAccountName();
                token.manager.connect();
            }
        }
    }
}
