/*
 * Subclass of bc for the dynamic-links service. It supplies the service descriptor and start
 * string and turns the bound IBinder into a DynamicLinksService.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s;
import com.google.android.gms.common.internal.bc;
import com.google.android.gms.common.internal.n;

public final class DynamicLinksClientImpl extends bc {
    public DynamicLinksClientImpl(Context context, Looper looper, n clientSettings, r connectionCallbacks, s connectionFailedListener) {
        super(context, looper, 131, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    protected final String b() {
        // Must stay equal to the descriptor used in a(IBinder) and in DynamicLinksServiceProxy.
        return "com.google.firebase.dynamiclinks.internal.IDynamicLinksService";
    }

    protected final String bU_() {
        return "com.google.firebase.dynamiclinks.service.START";
    }

    protected final IInterface a(IBinder service) {
        if (service == null) {
            return null;
        }
        // A null binder gives null. In the same process, the local object is used directly when it
        // implements DynamicLinksService. Otherwise calls go through a DynamicLinksServiceProxy
        // over the binder.
        IInterface queryLocalInterface = service.queryLocalInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
        return queryLocalInterface instanceof DynamicLinksService ? (DynamicLinksService) queryLocalInterface : new DynamicLinksServiceProxy(service);
    }

    public final int e() {
        return 12525000;
    }
}
