/*
 * Holds a zzbg and a second bh. When run, it casts the API client to location.internal.ab and
 * sends a zzbi. The zzbi carries the zzbg, the binder of a transport obtained for the bh, and the
 * binder of an h_2 callback wrapping the task source.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.internal.bh;
import com.google.android.gms.common.api.internal.bn;
import com.google.android.gms.location.internal.zzbg;
import com.google.android.gms.location.internal.zzbi;

final class ax extends bn
{
  private final zzbg request;
  private final bh resultHolder;

  ax(bh holder, zzbg updateRequest, bh listenerHolder)
  {
    super(holder);
    this.request = updateRequest;
    this.resultHolder = listenerHolder;
  }

  protected final void a(com.google.android.gms.common.api.i_2 apiClient, com.google.android.gms.h.h_2 taskSource)
  {
    com.google.android.gms.location.internal.ab client = (com.google.android.gms.location.internal.ab)apiClient;
    com.google.android.gms.location.internal.j_2 callback = new h_2(taskSource);
    zzbg updateRequest = this.request;
    bh listenerHolder = this.resultHolder;
    // The lock on client.a covers both fetching the transport and sending. No other section
    // synchronized on that object can run between them.
    synchronized (client.a)
    {
      com.google.android.gms.location.internal.s manager = client.a;
      manager.a.b();
      ab transport = manager.b(listenerHolder);
      manager.a.a().a(new zzbi(1, updateRequest, null, null, transport.asBinder(), callback.asBinder()));
      return;
    }
  }
}
