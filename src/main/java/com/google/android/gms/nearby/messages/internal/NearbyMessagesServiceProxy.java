package com.google.android.gms.nearby.messages.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.qh;

/**
 * Client-side proxy that sends each NearbyMessagesService call over the binder in qh's field a,
 * using descriptor b. Each call writes the interface token, a 1 marking that a request is present,
 * and then the request's own fields. It transacts one-way without a reply parcel and recycles the
 * data parcel in finally.
 */
public final class NearbyMessagesServiceProxy extends qh implements NearbyMessagesService {
    NearbyMessagesServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.nearby.messages.internal.INearbyMessagesService");
    }

    @Override
    public final void subscribe(SubscribeRequest request) {
        try {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(this.b);
            data.writeInt(1);
            request.writeToParcel(data, 0);
            try {
                // Code 3 is subscribe. Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait
                // and the reply parcel is null.
                this.a.transact(3, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            // subscribe declares no checked exceptions, so a RemoteException from transact is
            // rethrown unchecked rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void unsubscribe(IntentRequest request) {
        try {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(this.b);
            data.writeInt(1);
            request.writeToParcel(data, 0);
            try {
                // Code 4 is unsubscribe, also one-way.
                this.a.transact(4, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setClientContext(ContextRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.b);
        data.writeInt(1);
        request.writeToParcel(data, 0);
        try {
            // Code 9 is setClientContext. A RemoteException here propagates as declared, with no
            // rethrow helper.
            this.a.transact(9, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable escapes; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
