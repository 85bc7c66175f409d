/*
 * Callback that calls connectBlocking on the stored client when the watched computation fails, and
 * does nothing when it succeeds.
 */
package com.google.android.libraries.gcoreclient.futures;

import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.common.util.a.bj;

public final class ConnectCallback implements bj<Object> {
    private final ApiClient client;

    public ConnectCallback(ApiClient apiClient) {
        this.client = apiClient;
    }

    @Override
    public final void a(Throwable e) {
        this.client.connectBlocking();
    }

    @Override
    public final void a_(@f.a.a_2 Object obj) {
    }
}
