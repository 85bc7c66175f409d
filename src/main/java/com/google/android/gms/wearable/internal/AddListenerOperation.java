/*
 * Registers a node-change listener: it wraps the registration in a NodeChangeListener carrying the
 * filters, records it under the listener in a shared map, then makes the remote call through the
 * client. A listener already in the map gets status 4001 and no second entry, and a failed remote
 * call removes the entry again. The lookup, insert and call all run while holding the map's lock.
 */
package com.google.android.gms.wearable.internal;

import android.content.IntentFilter;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.bh;
import com.google.android.gms.common.api.internal.cs;
import com.google.android.gms.wearable.m;

final class AddListenerOperation implements k_2 {
    private final IntentFilter[] filters;

    AddListenerOperation(final IntentFilter[] filters) {
        this.filters = filters;
    }

    @Override
    public final void a(final bv client, final cs callback, final Object o, final bh registration) {
        try {
            final m listener = (m)o;
            final IntentFilter[] filters = this.filters;
            final av registry = client.a;
            final NodeChangeListener stub = new NodeChangeListener<Object>(filters);
            // Checked only after the stub is built, so a null filter array fails first, in the
            // NodeChangeListener constructor.
            if (registration == null) {
                throw new NullPointerException("null reference");
            }
            stub.listener = registration;
            synchronized (registry.a) {
                if (registry.a.get(listener) != null) {
                    callback.a(new Status(4001));
                }
                else {
                    registry.a.put(listener, stub);
                    try {
                        // Keeps the RemoteException handler below valid for the compiler.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((at)client.v()).a(new aw(registry.a, listener, callback), new zzd(stub));
                    }
                    catch (RemoteException ex) {
                        // Removing the entry lets the same listener be added again later instead
                        // of getting 4001.
                        registry.a.remove(listener);
                        throw ex;
                    }
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
