/*
 * Binder client for the help service, bound through the START action from bU_ and the descriptor
 * from b; a(IBinder) turns the returned binder into a j_2.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.bc;

public final class g_2 extends bc {
    public g_2(Context context, Looper looper, com.google.android.gms.common.internal.n gmsClientSettings,
            com.google.android.gms.common.api.r connectionCallbacks, com.google.android.gms.common.api.s onConnectionFailedListener) {
        super(context, looper, 63, gmsClientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    protected final IInterface a(IBinder iBinder) {
        if (iBinder != null) {
            // An object from the same process is returned as it is; otherwise k_2 wraps the binder
            // and turns each call into a transaction.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.googlehelp.internal.common.IGoogleHelpService");
            if (queryLocalInterface instanceof j_2) {
                return (j_2) queryLocalInterface;
            }
            return new k_2(iBinder);
        } else {
            // A null binder yields a null service.
            return null;
        }
    }

    @Override
    protected final String b() {
        return "com.google.android.gms.googlehelp.internal.common.IGoogleHelpService";
    }

    @Override
    protected final String bU_() {
        return "com.google.android.gms.googlehelp.service.GoogleHelpService.START";
    }
}
