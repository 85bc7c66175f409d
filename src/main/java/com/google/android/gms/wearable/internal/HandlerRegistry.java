/*
 * Keeps a map of registered listeners and adds each one to the wearable service once a binder is
 * available. onPostInit holds the map's lock for the whole pass, resolves the binder to a service,
 * and calls addListener for every entry, sharing one bt callbacks object; a RemoteException for
 * one entry is caught, so the loop goes on with the rest.
 */
package com.google.android.gms.wearable.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

final class HandlerRegistry<T>
{
  public final Map<T, bw<T>> listeners = new HashMap<>();
  
  public final void onPostInit(IBinder binder)
  {
    synchronized (listeners)
    {
      WearableService service;
      if (binder != null)
      {
        // queryLocalInterface returns the in-process implementation when the binder lives in this
        // process, avoiding parcels; otherwise a WearableServiceProxy marshals each call.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableService");
        service = local instanceof WearableService ? (WearableService) local : new WearableServiceProxy(binder);
      }
      else
      {
        service = null;
      }
      bt callbacks = new bt();
      for (Map.Entry<T, bw<T>> entry : listeners.entrySet())
      {
        bw<T> listener = entry.getValue();
        try
        {
          // The service methods declare no RemoteException; this keeps the catch below legal.
          if (false) {
            throw (RemoteException) null;
          }
          service.addListener(callbacks, new zzd(listener));
        }
        catch (RemoteException e)
        {
          // The message is built but never logged.
          String key = String.valueOf(entry.getKey());
          String value = String.valueOf(listener);
          int capacity = String.valueOf(key).length() + 32 + String.valueOf(value).length();
          new StringBuilder(capacity).append("onPostInitHandler: Didn't add: ").append(key).append("/").append(value);
        }
      }
    }
  }
}
