/*
 * Registers a ContextDataCallback with the service of a connected client. It casts the client to
 * eo, creates eo.p if needed, and looks up or creates the IInterface kept for this callback in
 * that holder's map c. It then passes that object, an es wrapping this call, three strings from
 * eo.o and the zzbpu listener to the service from v(). A null callback or an unconnected client
 * throws IllegalStateException.
 */
package com.google.android.gms.contextmanager;

import android.os.IInterface;

import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.p;
import com.google.android.gms.internal.ei;
import com.google.android.gms.internal.en;
import com.google.android.gms.internal.eo;
import com.google.android.gms.internal.es;
import com.google.android.gms.internal.ew;
import com.google.android.gms.internal.fa;
import com.google.android.gms.internal.sc;
import com.google.android.gms.internal.zzbpu;

final class RegisterCallbackCall extends en {
  private final ContextDataCallback callback;
  private final ContextListener listener;

  RegisterCallbackCall(p googleApiClient,
                              ContextListener contextKeys,
                              ContextDataCallback callback) {
    super(googleApiClient);
    this.listener = contextKeys;
    this.callback = callback;
  }

  @Override
  protected final void a(i_2 googleApiClient) {
    eo contextManagerImpl = (eo) googleApiClient;
    zzbpu zzbpu = (zzbpu) this.listener;
    ew ewVar;
    if (!(this.callback == null)) {
      if (contextManagerImpl.k()) {
        fa service = (fa) contextManagerImpl.v();
        es esVar = new es(this, null, null, null);
        String str = contextManagerImpl.o.b;
        String str2 = contextManagerImpl.o.a;
        String str3 = contextManagerImpl.o.c;
        String str4 = null;
        if (this.callback != null) {
          if (contextManagerImpl.p == null) {
            // The holder is created once per client and shared with UnregisterCallbackCall, which
            // removes entries from the same map c.
            contextManagerImpl.p = new sc<>(contextManagerImpl.n, ei.a);
          }
          // Reuses the binder already created for this callback, or creates and remembers one.
          sc listenerHolder = contextManagerImpl.p;
          ContextDataCallback observer2 = this.callback;
          // Because the map is keyed by the callback, registering the same callback again reuses
          // its IInterface instead of creating another.
          IInterface ewVar2 = (IInterface) listenerHolder.c.get(observer2);
          if (ewVar2 == null) {
            ewVar2 = listenerHolder.b.a(observer2, listenerHolder.a);
            listenerHolder.c.put(observer2, ewVar2);
          }
          ewVar = (ew) ewVar2;
        } else {
          ewVar = null;
        }
        service.a(esVar, str, str2, str3, zzbpu, ewVar, str4);
        return;
      }
      throw new IllegalStateException(
              "Not connected. Call connect() and wait for onConnected() to be called.");
    }
    throw new IllegalStateException();
  }
}
