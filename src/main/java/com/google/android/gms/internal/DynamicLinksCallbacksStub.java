/*
 * Receiving side of DynamicLinksCallbacks. onTransact unpacks each incoming Binder call and
 * dispatches it to an abstract method: code 1 goes to onDynamicLinkResult, code 2 goes to
 * onComplete, and unknown codes return false.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class DynamicLinksCallbacksStub
        extends qi
        implements DynamicLinksCallbacks
{
  public DynamicLinksCallbacksStub()
  {
    // Attaching under this descriptor lets queryLocalInterface in the same process return this
    // object without a proxy.
    attachInterface(this, "com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
  }

  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
          throws RemoteException
  {
    // The inherited a sees every code first, and a true result ends the transaction here.
    if (a(code, data, reply, flags)) {
      return true;
    }
    switch (code)
    {
      default:
        return false;
    case 2: {
      Parcelable.Creator<Status> statusCreator = Status.CREATOR;
      // Each object is preceded by an int, and zero means it is absent. The read order must match
      // the sender's write order.
      if (data.readInt() != 0) {
        statusCreator.createFromParcel(data);
      }
      Parcelable.Creator<zzgiw> payloadCreator = zzgiw.CREATOR;
      if (data.readInt() != 0) {
        payloadCreator.createFromParcel(data);
      }
      onComplete();
      break;
    }
    case 1: {
      Parcelable.Creator<Status> statusCreator = Status.CREATOR;
      Status status = null;
      if (data.readInt() != 0) {
        status = statusCreator.createFromParcel(data);
      }
      Parcelable.Creator<zzgih> dataCreator = zzgih.CREATOR;
      zzgih dynamicLinkData = null;
      if (data.readInt() != 0) {
        dynamicLinkData = dataCreator.createFromParcel(data);
      }
      onDynamicLinkResult(status, dynamicLinkData);
      break;
    }
    }
    return true;
  }
}
