/*
 * Wraps a remote IBinder as an IInterface and sends synchronous two-way transactions to it. Both
 * send methods recycle the request parcel whatever happens, so callers hand it over and must not
 * reuse it. transactForResult gives its response parcel to the caller, while transact recycles it.
 */
package com.google.android.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * readException rethrows an exception the remote side wrote into the reply. A RemoteException
     * is checked, yet it escapes this method undeclared through rethrow in the outer catch, and
     * the caller must recycle the returned parcel.
     */
    public final Parcel transactForResult(int code, Parcel request) {
        try {
            Parcel response = Parcel.obtain();
            try {
                this.remote.transact(code, request, response, 0);
                response.readException();
            } catch (RuntimeException e) {
                response.recycle();
                throw e;
            } finally {
                request.recycle();
            }
            return response;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void transact(int code, Parcel request) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            this.remote.transact(code, request, response, 0);
            response.readException();
        } finally {
            request.recycle();
            response.recycle();
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so no throws clause is needed, and the
        // erased cast lets the original throwable through unchanged. The method never returns,
        // which lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
