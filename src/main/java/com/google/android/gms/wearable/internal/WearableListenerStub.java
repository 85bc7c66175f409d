/*
 * Decodes incoming listener transactions and calls the matching WearableListener method on the
 * concrete subclass. After the base class's a(...) declines a code, each case reads the presence
 * flag written by WearableListenerProxy and builds the argument with its CREATOR, or passes null
 * when the flag is 0. Handled codes return true without writing a reply, which fits the one-way
 * calls the proxy sends; unknown codes return false.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.qi;

public abstract class WearableListenerStub
  extends qi
  implements WearableListener
{
  public WearableListenerStub()
  {
    // Lets queryLocalInterface return this object, so same-process callers invoke the listener
    // directly.
    attachInterface(this, "com.google.android.gms.wearable.internal.IWearableListener");
  }
  
  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    if (a(code, data, reply, flags)) {
      return true;
    }
    switch (code)
    {
    case 1: 
    {
      Parcelable.Creator<DataHolder> creator = DataHolder.CREATOR;
      onDataChanged(data.readInt() != 0 ? creator.createFromParcel(data) : null);
      break;
    }
    case 2: 
    {
      Parcelable.Creator<zzgw> creator = zzgw.CREATOR;
      onNodeConnected(data.readInt() != 0 ? creator.createFromParcel(data) : null);
      break;
    }
    case 3: 
    {
      Parcelable.Creator<zzhp> creator = zzhp.CREATOR;
      onPeerConnected(data.readInt() != 0 ? creator.createFromParcel(data) : null);
      break;
    }
    case 4: 
    {
      Parcelable.Creator<zzhp> creator = zzhp.CREATOR;
      onPeerDisconnected(data.readInt() != 0 ? creator.createFromParcel(data) : null);
      break;
    }
    case 5: 
      // The list carries its own length, so no flag is read; a count of -1 yields null and a count
      // of 2 yields two zzhp entries.
      onPeersChanged(data.createTypedArrayList(zzhp.CREATOR));
      break;
    case 6: 
    {
      Parcelable.Creator<zzab> creator = zzab.CREATOR;
      onChannelEvent(data.readInt() != 0 ? creator.createFromParcel(data) : null);
      break;
    }
    case 7: 
    {
      Parcelable.Creator<zzbm> creator = zzbm.CREATOR;
      onConnectionChanged(data.readInt() != 0 ? creator.createFromParcel(data) : null);
      break;
    }
    case 8: 
    {
      Parcelable.Creator<zzax> creator = zzax.CREATOR;
      onCapabilityChanged(data.readInt() != 0 ? creator.createFromParcel(data) : null);
      break;
    }
    case 9: 
    {
      Parcelable.Creator<zzp> creator = zzp.CREATOR;
      onSettingsChanged(data.readInt() != 0 ? creator.createFromParcel(data) : null);
      break;
    }
    default: 
      return false;
    }
    return true;
  }
}
