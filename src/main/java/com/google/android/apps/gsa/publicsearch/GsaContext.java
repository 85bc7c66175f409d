/*
 * Receives binder calls for the callback interface. attachInterface registers this object under
 * DESCRIPTOR, so callers in the same process get it back directly. Subclasses supply onEvent.
 */
package com.google.android.apps.gsa.publicsearch;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** The binder side of an {@link ApplicationComponent}: unpacks each call into onEvent. */
public abstract class GsaContext extends Binder implements ApplicationComponent {
  protected GsaContext() {
    attachInterface(this, DESCRIPTOR);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    if (code == TRANSACTION_ON_EVENT) {
      // Rejects a parcel whose interface token is not DESCRIPTOR before anything else is read.
      data.enforceInterface(DESCRIPTOR);
      byte[] event = data.createByteArray();
      // A leading int says whether an extra follows; 0 means the sender passed null.
      AppModule extra = data.readInt() != 0 ? AppModule.CREATOR.createFromParcel(data) : null;
      onEvent(event, extra);
      if (reply != null) {
        reply.writeNoException();
      }
      return true;
    }
    return super.onTransact(code, data, reply, flags);
  }
}
