/*
 * Unregisters a callback on a connected client: it removes the callback's entry from the shared
 * eo.p map and, if one existed, sends it to the service along with an es holding an eq built from
 * it. When nothing was registered, the call completes at once with Status(0). A null callback or
 * an unconnected client throws IllegalStateException.
 */
package com.google.android.gms.contextmanager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.p;
import com.google.android.gms.internal.ei;
import com.google.android.gms.internal.en;
import com.google.android.gms.internal.eo;
import com.google.android.gms.internal.eq;
import com.google.android.gms.internal.es;
import com.google.android.gms.internal.fa;
import com.google.android.gms.internal.sc;

final class UnregisterCallbackCall extends en {
  private final ContextDataCallback callback;

  UnregisterCallbackCall(p googleApiClient, ContextDataCallback observer) {
    super(googleApiClient);
    this.callback = observer;
  }

  @Override
  protected final void a(i_2 googleApiClient) {
    eo contextManagerImpl = (eo) googleApiClient;
    ei ewVar;
    if (!(this.callback == null)) {
      if (contextManagerImpl.k()) {
        if (this.callback != null) {
          if (contextManagerImpl.p == null) {
            contextManagerImpl.p = new sc<>(contextManagerImpl.n, ei.a);
          }
          // Removing the entry before the service call means a second unregister of the same
          // callback finds nothing and completes locally.
          ewVar = (ei) contextManagerImpl.p.c.remove(this.callback);
          // Nothing registered for this callback: report success right away.
          if (ewVar == null) {
            a(new Status(0));
            return;
          }
        } else {
          ewVar = null;
        }
        eq removal = new eq(ewVar);
        ((fa) contextManagerImpl.v())
                .a(new es(this, null, null, removal),
                        contextManagerImpl.o.b, contextManagerImpl.o.a, contextManagerImpl.o.c,
                        ewVar, null);
        return;
      }
      throw new IllegalStateException(
              "Not connected. Call connect() and wait for onConnected() to be called.");
    }
    throw new IllegalStateException();
  }
}
