/*
 * Calls subscribe on a binder in another process. It writes the interface token, the package name,
 * the callback's binder and the options bytes, in that order. The transaction blocks, and the
 * session returned is wrapped from the reply's binder.
 */
package com.google.android.apps.gsa.publicsearch;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Calls a {@link SubscriberChain} in another process through its binder. */
public final class PhotoTakenModule implements SubscriberChain {
  private final IBinder remote;

  public PhotoTakenModule(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  @Override
  public SeriesPoint subscribe(String packageName, ApplicationComponent callback, byte[] options)
      throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeString(packageName);
      data.writeStrongBinder(callback != null ? callback.asBinder() : null);
      data.writeByteArray(options);
      remote.transact(TRANSACTION_SUBSCRIBE, data, reply, 0);
      // Rethrows any exception the remote side wrote into the reply before the binder is read.
      reply.readException();
      return SeriesPoint.Proxy.asInterface(reply.readStrongBinder());
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
