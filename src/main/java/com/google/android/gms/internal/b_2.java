package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.appdatasearch.UsageInfo;

/**
 * A lightweight implementation of the {@code ILightweightAppDataSearch} interface.
 */
public final class b_2 extends qh implements a_2 {
    b_2(IBinder remote) {
        super(remote, "com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch");
    }

    /**
     * Reports usage info through transaction 1.
     *
     * @param usageInfo  usage information to report
     */
    @Override
    public final void a(c_2 callback, UsageInfo[] usageInfo) {
        Parcel args = Parcel.obtain();
        args.writeInterfaceToken(b);
        args.writeStrongBinder(callback.asBinder());
        // A null string fills a slot between the callback and the array; the fields must keep this
        // order for transaction 1.
        args.writeString(null);
        // writeTypedArray writes the length first, so an empty array still sends a count.
        args.writeTypedArray(usageInfo, 0 /* flags */);
        // Transaction code 1 selects the usage report on the remote interface.
        b(1, args);
    }

    /**
     * Sends the given items through transaction 7.
     */
    @Override
    public final void a(c_2 params, com.google.firebase.appindexing.internal.n[] newSingleDocument) {
        Parcel b = Parcel.obtain();
        // The local b shadows the field, so this.b is needed for the interface token.
        b.writeInterfaceToken(this.b);
        b.writeStrongBinder(params.asBinder());
        b.writeTypedArray(newSingleDocument, 0);
        // Unlike transaction 1, this one has no string between callback and array.
        b(7, b);
    }
}
