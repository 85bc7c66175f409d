/*
 * Creates a com.google.android.gms.common.api.p client for the application with the API from
 * com.google.android.gms.location.places.l.a, a NoOpConnectionCallbacks and a
 * NoOpConnectionFailedListener, and calls e() on it right away. When GoogleApiClientHelper.create
 * returns null, client stays null and e() is never called.
 */
package com.google.android.apps.gmm.wearable;

import android.app.Application;

import com.google.android.apps.gmm.googleapi.client.GoogleApiClientHelper;

public final class WearableClientFactory {
    @f.a.a_2
    public final com.google.android.gms.common.api.p client;
    private final com.google.android.gms.common.api.s connectionFailedListener = new NoOpConnectionFailedListener();

    public WearableClientFactory(Application application) {
        GoogleApiClientHelper create = GoogleApiClientHelper.create(application);
        if (create == null) {
            this.client = null;
        } else {
            GoogleApiClientHelper configured = create.addApi(com.google.android.gms.location.places.l.a)
                    .addConnectionCallbacks(new NoOpConnectionCallbacks())
                    .addOnConnectionFailedListener(this.connectionFailedListener);
            // The client is built only once.
            if (configured.client == null) {
                configured.client = configured.builder.b();
            }
            this.client = configured.client;
            this.client.e();
        }
    }
}
