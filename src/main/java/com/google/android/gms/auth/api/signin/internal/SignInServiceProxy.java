/*
 * Client-side proxy for ISignInService. a(callbacks, options) is marshalled into transaction 103
 * as the interface token, the callbacks' binder and an optional options object, then sent through
 * b.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.qh;

public final class SignInServiceProxy extends qh implements r {
    SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    @Override
    public final void a(p callbacks, GoogleSignInOptions googleSignInOptions) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.b);
        data.writeStrongBinder(callbacks.asBinder());
        // Writes flag 1 followed by the options, or 0 alone for null, matching how the stubs here
        // read optional parcelables.
        if (googleSignInOptions != null) {
            data.writeInt(1);
            googleSignInOptions.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        b(103, data);
    }
}
