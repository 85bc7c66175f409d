/*
 * Defines the binder interface through which wearable events reach a listener: data changes, node
 * and peer connection changes, and channel, capability and settings events. WearableListenerProxy
 * sends these calls as one-way transactions and WearableListenerStub decodes them back, so both
 * sides must keep the same code per method.
 */
package com.google.android.gms.wearable.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

import java.util.List;

public abstract interface WearableListener
  extends IInterface
{
  public abstract void onCapabilityChanged(zzax info)
    throws RemoteException;
  
  public abstract void onChannelEvent(zzab event)
    throws RemoteException;
  
  public abstract void onConnectionChanged(zzbm event)
    throws RemoteException;
  
  public abstract void onDataChanged(DataHolder dataHolder)
    throws RemoteException;
  
  public abstract void onNodeConnected(zzgw event)
    throws RemoteException;
  
  public abstract void onPeerConnected(zzhp node)
    throws RemoteException;
  
  public abstract void onPeerDisconnected(zzhp node)
    throws RemoteException;
  
  public abstract void onPeersChanged(List<zzhp> nodes)
    throws RemoteException;
  
  public abstract void onSettingsChanged(zzp update)
    throws RemoteException;
}
