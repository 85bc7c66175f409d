// Stand-in for the Play services client library's binder proxy base (short name): sends each call
// of a remote interface over its binder.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class qh implements IInterface {
  /** The remote binder. */
  public final IBinder a;
  /** The interface descriptor written at the head of each call. */
  public final String b;

  public qh() {
    this(null, null);
  }

  public qh(IBinder remote, String descriptor) {
    a = remote;
    b = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return a;
  }

  /** Sends a call and returns its reply, past the reply's exception header. */
  public Parcel a(int code, Parcel data) {
    Parcel reply = Parcel.obtain();
    try {
      a.transact(code, data, reply, 0);
      reply.readException();
    } catch (RemoteException e) {
      reply.recycle();
      throw new IllegalStateException(e);
    } finally {
      data.recycle();
    }
    return reply;
  }

  /** Sends a call whose reply holds only its exception header. */
  public void b(int code, Parcel data) {
    a(code, data).recycle();
  }

  public void a(com.google.android.gms.auth.api.signin.internal.p a0, com.google.android.gms.auth.api.signin.GoogleSignInOptions a1) {}
  public void a(Object a0, Object[] a1) {}
}
