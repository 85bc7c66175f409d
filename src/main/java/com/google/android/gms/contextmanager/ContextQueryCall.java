/*
 * Runs a context query on a connected client: it casts the client to eo and the listener to zzbpu,
 * then passes the service from v() an es wrapping this call, three strings from eo.o and the
 * listener. An unconnected client throws IllegalStateException.
 */
package com.google.android.gms.contextmanager;

import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.p;
import com.google.android.gms.internal.el;
import com.google.android.gms.internal.eo;
import com.google.android.gms.internal.es;
import com.google.android.gms.internal.fa;
import com.google.android.gms.internal.zzbpu;

final class ContextQueryCall extends el {
  private final ContextListener listener;

  ContextQueryCall(p googleApiClient,
                          ContextListener obj) {
    super(googleApiClient);
    this.listener = obj;
  }

  @Override
  protected final void a(i_2 googleApiClient) {
    eo contextManagerImpl = (eo) googleApiClient;
    // A listener of any other type fails here with ClassCastException, before the connection
    // check.
    zzbpu zzbpu = (zzbpu) this.listener;
    if (contextManagerImpl.k()) {
      ((fa) contextManagerImpl.v())
              .a(new es(null, this, null, null),
                      contextManagerImpl.o.b, contextManagerImpl.o.a, contextManagerImpl.o.c, zzbpu);
      return;
    }
    throw new IllegalStateException(
            "Not connected. Call connect() and wait for onConnected() to be called.");
  }
}
