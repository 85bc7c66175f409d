/*
 * Binder callback interface that delivers one Status; the stub turns incoming transactions into
 * onResult.
 */
package com.google.android.gms.nearby.messages.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface NearbyMessagesCallback extends IInterface {
    void onResult(Status status) throws RemoteException;
}
