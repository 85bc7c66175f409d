/*
 * Callbacks that ContextManagerClient.connect registers on its context-manager client. The Bundle
 * overload first requests the last five minutes of data, then registers the manager's dataListener
 * with a request starting at the current time. The int overload builds an exception carrying the
 * cause and then discards it.
 */
package com.google.android.apps.gmm.context;

import android.os.Bundle;

import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.r;
import com.google.android.gms.contextmanager.c_2;
import com.google.android.gms.contextmanager.f_2;

final class ConnectionCallbacks implements r {
    private final ContextManagerClient manager;

    ConnectionCallbacks(ContextManagerClient manager) {
        this.manager = manager;
    }

    @Override
    public final void a(@f.a.a_2 Bundle bundle) {
        manager.loadRecentContextData();
        ContextManagerClient client = manager;
        p apiClient = client.apiClient;
        // Listener registration is skipped when the client is gone or j() is false.
        if (apiClient != null && apiClient.j()) {
            c_2 contextListener = ContextManagerClient.buildContextRequest(client.clock.currentTimeMillis());
            f_2.a(apiClient, contextListener, client.dataListener);
        }
    }

    @Override
    public final void a(int cause) {
        new Exception(new StringBuilder(58).append("Google Play Services api connection suspended: ").append(cause).toString());
    }
}
