/*
 * On any broadcast, drops its GsaConnection's current binding and binds again. It first clears the
 * cached service references so that nothing keeps using the old binder.
 */
package com.google.android.libraries.gsa.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Rebinds the client connection when a broadcast is received. */
public final class UnbindReceiver extends BroadcastReceiver {
    public final GsaConnection client;

    UnbindReceiver(GsaConnection client) {
        this.client = client;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (client.lock) {
            // connect() throws without a serviceConnection, so nothing is done until one is set.
            if (client.serviceConnection != null) {
                client.context.unbindService(client.serviceConnection);
                client.boundService = null;
                client.service = null;
                client.connect();
            }
        }
    }
}
