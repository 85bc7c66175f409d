package com.google.android.apps.gsa.publicsearch;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A client's session with the search app's public search service; events go out through it. */
public interface SeriesPoint extends IInterface {
  String DESCRIPTOR = "com.google.android.apps.gsa.publicsearch.IPublicSearchServiceSession";
  int TRANSACTION_SEND_EVENT = IBinder.FIRST_CALL_TRANSACTION;

  void sendEvent(byte[] event) throws RemoteException;

  /** Calls a session in another process through its binder. */
  final class Proxy implements SeriesPoint {
    private final IBinder remote;

    Proxy(IBinder remote) {
      this.remote = remote;
    }

    /** The session behind the binder: the local one in this process, else a proxy; or null. */
    public static SeriesPoint asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      return local instanceof SeriesPoint ? (SeriesPoint) local : new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
      return remote;
    }

    @Override
    public void sendEvent(byte[] event) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeByteArray(event);
        remote.transact(TRANSACTION_SEND_EVENT, data, reply, 0);
        reply.readException();
      } finally {
        reply.recycle();
        data.recycle();
      }
    }
  }
}
