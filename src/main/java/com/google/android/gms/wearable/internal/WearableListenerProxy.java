/*
 * Forwards each WearableListener callback across a binder as a one-way transaction. Every method
 * obtains a pooled Parcel, writes the interface token and then the argument, and calls transact
 * with flag 1 (IBinder.FLAG_ONEWAY) and no reply parcel, so the call returns without waiting for
 * the listener. Transaction codes must match the cases in WearableListenerStub.
 */
package com.google.android.gms.wearable.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.qh;

import java.util.List;

public final class WearableListenerProxy
  extends qh
  implements WearableListener
{
  WearableListenerProxy(IBinder binder)
  {
    super(binder, "com.google.android.gms.wearable.internal.IWearableListener");
  }
  
  @Override
  public final void onCapabilityChanged(zzax info)
    throws RemoteException
  {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(b);
    // The leading int tells the stub whether a payload follows: 0 means null and nothing more is
    // written, 1 means the object's writeToParcel output follows. The stub reads it the same way,
    // so both must change together.
    if (info == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      info.writeToParcel(parcel, 0);
    }
    try
    {
      // Code 8 reaches case 8 of WearableListenerStub and so onCapabilityChanged; being one-way,
      // no reply is read and exceptions thrown by the remote listener are not returned here.
      a.transact(8, parcel, null, 1);
    }
    finally
    {
      // Parcels come from a pool, so each is returned here whether or not transact threw.
      parcel.recycle();
    }
  }
  
  @Override
  public final void onChannelEvent(zzab event)
    throws RemoteException
  {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(b);
    if (event == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      event.writeToParcel(parcel, 0);
    }
    try
    {
      a.transact(6, parcel, null, 1);
    }
    finally
    {
      parcel.recycle();
    }
  }
  
  @Override
  public final void onConnectionChanged(zzbm event)
    throws RemoteException
  {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(b);
    if (event == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      event.writeToParcel(parcel, 0);
    }
    try
    {
      a.transact(7, parcel, null, 1);
    }
    finally
    {
      parcel.recycle();
    }
  }
  
  @Override
  public final void onDataChanged(DataHolder dataHolder)
    throws RemoteException
  {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(b);
    if (dataHolder == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      dataHolder.writeToParcel(parcel, 0);
    }
    try
    {
      a.transact(1, parcel, null, 1);
    }
    finally
    {
      parcel.recycle();
    }
  }
  
  @Override
  public final void onNodeConnected(zzgw event)
    throws RemoteException
  {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(b);
    if (event == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      event.writeToParcel(parcel, 0);
    }
    try
    {
      a.transact(2, parcel, null, 1);
    }
    finally
    {
      parcel.recycle();
    }
  }
  
  @Override
  public final void onPeerConnected(zzhp node)
    throws RemoteException
  {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(b);
    if (node == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      node.writeToParcel(parcel, 0);
    }
    try
    {
      a.transact(3, parcel, null, 1);
    }
    finally
    {
      parcel.recycle();
    }
  }
  
  @Override
  public final void onPeerDisconnected(zzhp node)
    throws RemoteException
  {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(b);
    if (node == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      node.writeToParcel(parcel, 0);
    }
    try
    {
      a.transact(4, parcel, null, 1);
    }
    finally
    {
      parcel.recycle();
    }
  }
  
  @Override
  public final void onPeersChanged(List<zzhp> nodes)
    throws RemoteException
  {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(b);
    // No presence flag here: writeTypedList writes a count, -1 for a null list, then each element
    // with its own null marker, matching createTypedArrayList on the stub side.
    parcel.writeTypedList(nodes);
    try
    {
      a.transact(5, parcel, null, 1);
    }
    finally
    {
      parcel.recycle();
    }
  }
  
  @Override
  public final void onSettingsChanged(zzp update)
    throws RemoteException
  {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(b);
    if (update == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      update.writeToParcel(parcel, 0);
    }
    try
    {
      a.transact(9, parcel, null, 1);
    }
    finally
    {
      parcel.recycle();
    }
  }
}
