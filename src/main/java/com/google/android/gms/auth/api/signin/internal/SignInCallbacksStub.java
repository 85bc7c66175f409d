/*
 * Binder stub for ISignInCallbacks that unpacks incoming transactions and calls the abstract
 * handlers. Codes 101 and 102 consume their parcelable payloads and then call a() or b(). Code 103
 * rebuilds an optional Status and passes it, possibly null, to a(Status). Transactions taken by
 * the inherited a(...) count as handled without a reply being written here, and unknown codes
 * return false.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.qi;

public abstract class SignInCallbacksStub extends qi implements p {
    public SignInCallbacksStub() {
        attachInterface(this, "com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        if (!a(code, data, reply, flags)) {
            switch (code) {
                case 101: {
                    // The account and status are read off the parcel but not passed on
                    Parcelable.Creator<GoogleSignInAccount> accountCreator = GoogleSignInAccount.CREATOR;
                    // Each parcelable is preceded by an int flag: non-zero means an object
                    // follows, and zero means null with nothing more to read.
                    if (data.readInt() != 0) {
                        accountCreator.createFromParcel(data);
                    }
                    Parcelable.Creator<Status> statusCreator = Status.CREATOR;
                    if (data.readInt() != 0) {
                        statusCreator.createFromParcel(data);
                    }
                    a();
                    break;
                }
                case 102: {
                    Parcelable.Creator<Status> statusCreator = Status.CREATOR;
                    if (data.readInt() != 0) {
                        statusCreator.createFromParcel(data);
                    }
                    b();
                    break;
                }
                case 103: {
                    Parcelable.Creator<Status> statusCreator = Status.CREATOR;
                    a(data.readInt() != 0 ? statusCreator.createFromParcel(data) : null);
                    break;
                }
                default:
                    return false;
            }
            // Reached only for codes 101 to 103, after the handler has returned normally.
            reply.writeNoException();
        }
        return handled;
    }
}
