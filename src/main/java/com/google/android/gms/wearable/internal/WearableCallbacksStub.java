/*
 * Receives IWearableCallbacks binder transactions and turns each into a call on a handler declared
 * by ao. onTransact first offers the transaction to the base class's a(...), then switches on the
 * code. Each case reads an int flag, decodes a parcelable with the matching CREATOR only when the
 * flag is nonzero, and calls one handler. Handled codes end with an empty exception header in the
 * reply and return true; codes matched by neither path return false.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.qi;

public abstract class WearableCallbacksStub
  extends qi
  implements ao
{
  public WearableCallbacksStub()
  {
    // Registers this object as the local implementation for the descriptor, so queryLocalInterface
    // on this binder returns it within the same process.
    attachInterface(this, "com.google.android.gms.wearable.internal.IWearableCallbacks");
  }
  
  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // When the base class's a(...) consumes the code, the switch and the reply header below are
    // skipped.
    if (a(code, data, reply, flags)) {
      return true;
    }
    switch (code)
    {
    // Code 2 with flag 1 decodes a zzfo and then calls a(); with flag 0 nothing is decoded and a()
    // still runs. Cases of this shape call a no-argument handler, so the decoded object does not
    // reach it.
    case 2: 
    {
      Parcelable.Creator<zzfo> creator = zzfo.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      a();
      break;
    }
    case 3: 
    {
      Parcelable.Creator<zzhu> creator = zzhu.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      f();
      break;
    }
    case 4: 
    {
      Parcelable.Creator<zzfu> creator = zzfu.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      g();
      break;
    }
    case 5: 
    {
      Parcelable.Creator<DataHolder> creator = DataHolder.CREATOR;
      // Here and in codes 6, 7, 10 and 11 the decoded object, or null when the flag is 0, is
      // passed on; Java picks the a(...) overload from the creator's element type.
      a(data.readInt() != 0 ? creator.createFromParcel(data) : null);
      break;
    }
    case 6: 
    {
      Parcelable.Creator<zzey> creator = zzey.CREATOR;
      a(data.readInt() != 0 ? creator.createFromParcel(data) : null);
      break;
    }
    case 7: 
    {
      Parcelable.Creator<zzia> creator = zzia.CREATOR;
      a(data.readInt() != 0 ? creator.createFromParcel(data) : null);
      break;
    }
    case 8: 
    {
      Parcelable.Creator<zzfw> creator = zzfw.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      h();
      break;
    }
    case 9: 
    {
      Parcelable.Creator<zzfy> creator = zzfy.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      i();
      break;
    }
    case 10: 
    {
      Parcelable.Creator<zzfs> creator = zzfs.CREATOR;
      a(data.readInt() != 0 ? creator.createFromParcel(data) : null);
      break;
    }
    case 11: 
    {
      Parcelable.Creator<Status> creator = Status.CREATOR;
      a(data.readInt() != 0 ? creator.createFromParcel(data) : null);
      break;
    }
    case 12: 
    {
      Parcelable.Creator<StorageInfoResponse> creator = StorageInfoResponse.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      q();
      break;
    }
    case 13: 
    {
      Parcelable.Creator<zzfq> creator = zzfq.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      b();
      break;
    }
    case 14: 
    {
      Parcelable.Creator<zzhr> creator = zzhr.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      j();
      break;
    }
    case 15: 
    {
      Parcelable.Creator<zzcj> creator = zzcj.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      k();
      break;
    }
    // Codes 15 and 16 decode the same zzcj type but dispatch to k() and l() respectively, so only
    // the code decides the handler.
    case 16: 
    {
      Parcelable.Creator<zzcj> creator = zzcj.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      l();
      break;
    }
    case 17: 
    {
      Parcelable.Creator<zzfe> creator = zzfe.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      m();
      break;
    }
    case 18: 
    {
      Parcelable.Creator<zzfg> creator = zzfg.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      n();
      break;
    }
    case 19: 
    {
      Parcelable.Creator<zzcd> creator = zzcd.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      o();
      break;
    }
    case 20: 
    {
      Parcelable.Creator<zzcf> creator = zzcf.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      p();
      break;
    }
    case 22: 
    {
      Parcelable.Creator<zzfc> creator = zzfc.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      r();
      break;
    }
    case 23: 
    {
      Parcelable.Creator<zzfa> creator = zzfa.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      s();
      break;
    }
    case 26: 
    {
      Parcelable.Creator<zzf> creator = zzf.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      t();
      break;
    }
    case 27: 
    {
      Parcelable.Creator<zzhy> creator = zzhy.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      u();
      break;
    }
    case 28: 
    {
      Parcelable.Creator<zzfj> creator = zzfj.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      c();
      break;
    }
    case 29: 
    {
      Parcelable.Creator<zzfn> creator = zzfn.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      e();
      break;
    }
    case 30: 
    {
      Parcelable.Creator<zzfl> creator = zzfl.CREATOR;
      if (data.readInt() != 0) {
        creator.createFromParcel(data);
      }
      d();
      break;
    }
    // Codes with no case, such as 21, 24 and 25, are reported as unhandled.
    default: 
      return false;
    }
    // Written only for handled codes, so a caller reading the reply sees a success header; unlike
    // WearableListenerStub, these transactions do write to the reply.
    reply.writeNoException();
    return true;
  }
}
