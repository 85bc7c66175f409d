/*
 * Final pair of a Context and a ServiceConnection. The constructor checks context before
 * serviceConnection and throws NullPointerException if either is null, so both public fields are
 * always non-null.
 */
package com.google.android.apps.gmm.car;

import android.content.Context;
import android.content.ServiceConnection;

public final class ServiceBinding {
    public final Context context;
    public final ServiceConnection serviceConnection;

    public ServiceBinding(Context context, ServiceConnection serviceConnection) {
        if (context == null) {
            throw new NullPointerException();
        }
        this.context = context;
        if (serviceConnection == null) {
            throw new NullPointerException();
        }
        this.serviceConnection = serviceConnection;
    }
}
