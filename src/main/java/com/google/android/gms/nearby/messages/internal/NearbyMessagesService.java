/*
 * Binder interface of the remote messages service, with calls to set the client context, subscribe
 * and unsubscribe.
 */
package com.google.android.gms.nearby.messages.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface NearbyMessagesService extends IInterface {
    void setClientContext(ContextRequest contextRequest) throws RemoteException;

    void subscribe(SubscribeRequest subscribeRequest);

    void unsubscribe(IntentRequest intentRequest);
}
