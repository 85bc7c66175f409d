/*
 * Runs when a remove-listener call completes. If the status field f is above zero and both weakly
 * held references are still alive, it removes the entry from the map under the map's lock and
 * clears the removed wrapper's references. It then hands the status to the pending callback either
 * way.
 */
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.bh;
import com.google.android.gms.common.api.internal.cs;

import java.lang.ref.WeakReference;
import java.util.Map;

final class RemoveHandlerCallback<T>
  extends bp<Status>
{
  private final WeakReference<Map<T, bw<T>>> mapRef;
  private final WeakReference<T> keyRef;
  
  RemoveHandlerCallback(Map<T, bw<T>> map, T key, cs<Status> callback)
  {
    super(callback);
    mapRef = new WeakReference<>(map);
    keyRef = new WeakReference<>(key);
  }
  
  @Override
  public final void a(Status status)
  {
    Map<T, bw<T>> map = mapRef.get();
    T key = keyRef.get();
    if ((status.f > 0) && (map != null) && (key != null)) {
      synchronized (map)
      {
        bw<T> removed = map.remove(key);
        if (removed != null)
        {
          bh holder = removed.a;
          if (holder != null) {
            holder.a = null;
          }
          removed.a = null;
        }
      }
    }
    cs<Status> callback = a;
    if (callback != null)
    {
      callback.a(status);
      // Cleared after delivery so a second call to a(...) does not notify the callback again.
      a = null;
    }
  }
}
