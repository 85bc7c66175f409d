/*
 * Binder stub for IRevocationService. onTransact first offers each transaction to the inherited
 * a(...) and otherwise maps code 1 to a() and code 2 to b(), which subclasses implement.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.qi;

public abstract class RevocationServiceStub extends qi implements n {
    /**
     * attachInterface lets local callers get this object back from queryLocalInterface by the
     * descriptor.
     */
    public RevocationServiceStub() {
        attachInterface(this, "com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        if (a(code, data, reply, flags)) {
            handled = true;
        } else {
            // Any code other than 1 or 2 leaves handled false, so the transaction is reported as
            // not handled.
            handled = false;
            switch (code) {
                case 1:
                    a();
                    handled = true;
                    break;
                case 2:
                    b();
                    handled = true;
                    break;
            }
        }
        return handled;
    }
}
