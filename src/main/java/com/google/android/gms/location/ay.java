/*
 * Run against location.internal.ab, it removes the key from the manager's f map. If an entry was
 * there, it calls that entry's a method and sends the zzbi built from it, with an az callback tied
 * to the task source.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.internal.bj;
import com.google.android.gms.common.api.internal.cg;
import com.google.android.gms.location.internal.zzbi;

final class ay extends cg
{
  private final g_2 listener;

  ay(g_2 listener, bj key)
  {
    super(key);
    this.listener = listener;
  }

  protected final void a(com.google.android.gms.common.api.i_2 apiClient, com.google.android.gms.h.h_2 taskSource)
  {
    com.google.android.gms.location.internal.ab client = (com.google.android.gms.location.internal.ab)apiClient;
    az callback = new az(taskSource);
    try
    {
      bj<o> key = this.a;
      com.google.android.gms.location.internal.s manager = client.a;
      manager.a.b();
      // A null key throws, and the catch below passes that exception to the task source instead of
      // letting it leave the method.
      if (key == null)
        throw new NullPointerException(String.valueOf("Invalid null listener key"));
      synchronized (manager.f)
      {
        // An unknown key finds no entry, so nothing is sent and the az callback never reports.
        com.google.android.gms.location.internal.t transport = manager.f.remove(key);
        if (transport != null)
        {
          transport.a();
          manager.a.a().a(zzbi.a(transport, callback));
        }
      }
    }
    catch (RuntimeException e)
    {
      taskSource.a.b(e);
    }
  }
}
