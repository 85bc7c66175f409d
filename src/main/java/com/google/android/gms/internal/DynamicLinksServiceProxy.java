/*
 * Client side of DynamicLinksService. It packs the token, the callbacks' binder and the link
 * string in that order, then passes them under code 1 to the inherited b. The service answers
 * later through the callbacks' binder.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class DynamicLinksServiceProxy extends qh implements DynamicLinksService {
    DynamicLinksServiceProxy(IBinder remote) {
        super(remote, "com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
    }

    public final void getDynamicLink(DynamicLinksCallbacks callbacks, String uri) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.b);
        data.writeStrongBinder(callbacks.asBinder());
        data.writeString(uri);
        b(1, data);
    }
}
