package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.qi;

/**
 * Receiving end of NearbyMessagesCallback. It registers under the INearbyMessagesCallback
 * descriptor and decodes transaction 1 into an onResult call that subclasses implement.
 */
public abstract class NearbyMessagesCallbackStub extends qi implements NearbyMessagesCallback {
    public NearbyMessagesCallbackStub() {
        attachInterface(this, "com.google.android.gms.nearby.messages.internal.INearbyMessagesCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The a method of qi sees every transaction first; if it returns true, the call is already
        // handled.
        if (a(code, data, reply, flags)) {
            return true;
        }
        if (code != 1) {
            return false;
        }
        Status status;
        Parcelable.Creator<Status> creator = Status.CREATOR;
        // A leading int marks presence: 0 means no Status was sent and onResult gets null, and any
        // other value means a Status parcel follows.
        if (data.readInt() != 0) {
            status = (Status) creator.createFromParcel(data);
        } else {
            status = null;
        }
        onResult(status);
        return true;
    }
}
