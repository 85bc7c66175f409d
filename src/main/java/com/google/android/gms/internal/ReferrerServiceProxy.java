/*
 * Client side of ReferrerService. sendBundle writes the token, an int 1 and the bundle, passes
 * code 1 to the inherited a, and reads the reply. A null bundle throws NullPointerException at
 * writeToParcel.
 */
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ReferrerServiceProxy extends qh implements ReferrerService {
    ReferrerServiceProxy(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    public final Bundle sendBundle(Bundle bundle) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.b);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = a(1, data);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A zero flag in the reply gives null instead of a Bundle.
        Bundle result = (Bundle) (reply.readInt() != 0 ? creator.createFromParcel(reply) : null);
        reply.recycle();
        return result;
    }
}
