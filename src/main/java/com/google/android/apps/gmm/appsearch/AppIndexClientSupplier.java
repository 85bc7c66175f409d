/*
 * Lazily provides the app data search API client for an AppIndexReporter: each a() call creates a
 * client helper from the reporter's activity, adds the app data search API, builds the client when
 * the helper holds none, and returns it.
 */
package com.google.android.apps.gmm.appsearch;

import com.google.android.apps.gmm.googleapi.client.GoogleApiClientHelper;
import com.google.android.gms.common.api.p;
import com.google.common.a.cu;

final class AppIndexClientSupplier implements cu {
    private final AppIndexReporter owner;

    AppIndexClientSupplier(AppIndexReporter owner) {
        this.owner = owner;
    }

    @Override
    @f.a.a_2
    public final Object a() {
        GoogleApiClientHelper helper = GoogleApiClientHelper.create(this.owner.activity);
        p client;
        if (helper != null) {
            GoogleApiClientHelper helperWithApi = helper.addApi(com.google.android.gms.appdatasearch.a_2.a);
            // The client is built once and cached on the helper.
            if (helperWithApi.client == null) {
                helperWithApi.client = helperWithApi.clientBuilder.b();
            }
            client = helperWithApi.client;
        } else {
            // No helper could be created, so callers receive null.
            client = null;
        }
        return client;
    }
}
