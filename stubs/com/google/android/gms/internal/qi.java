// Stand-in for the Play services client library's Binder stub base (short name): a local Binder
// that is its own interface; the transactions it does not know are left to its subclass.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class qi extends android.os.Binder implements android.os.IInterface {
  public qi() {}

  @Override
  public IBinder asBinder() {
    return this;
  }

  /**
   * Handles the system transactions (those past the last call code); false for the calls, which
   * the subclass reads.
   */
  public boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    return code > IBinder.LAST_CALL_TRANSACTION && super.onTransact(code, data, reply, flags);
  }
}
