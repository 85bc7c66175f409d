/*
 * Client side of the advertising-id service. Each method fills a Parcel with the descriptor token,
 * passes it under a call code to the inherited a, and reads one value from the returned Parcel.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class AdvertisingIdProxy extends qh implements AdvertisingIdInterface {
    public AdvertisingIdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    public final String getId() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.b);
        Parcel reply = a(1, data);
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    public final boolean isLimitAdTrackingEnabled() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.b);
        data.writeInt(1);
        Parcel reply = a(2, data);
        // Any non-zero int in the reply counts as true.
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }
}
