/*
 * Implements e_2 on the client's bx backend, reached the same way as in h_2, through
 * a_2.access$100 and then client.a(a_2.c). a(client) returns the backend's ae, and a(client,
 * intent) passes the intent to the backend's service.
 */
package com.google.android.gms.car;

import android.content.Intent;
import android.os.RemoteException;

final class i_2 implements e_2 {
  @Override
  public final void a(com.google.android.gms.common.api.p client, Intent intent) {
    a_2.access$100(client);
    com.google.android.gms.internal.bx backend = client.a(a_2.c).a;
    for (Object registered : m.a.values()) {
    }
    try {
      // A false result leads to an IllegalArgumentException carrying the intent URI; the catch
      // below doesn't cover it, so it reaches the caller.
      if (!backend.a.g().a(intent)) {
        String valueOf = String.valueOf(intent.toUri(0));
        throw new IllegalArgumentException(valueOf.length() != 0 ? "No matching component for intent: ".concat(valueOf) : new String("No matching component for intent: "));
      }
    } catch (RemoteException | IllegalStateException e) {
      // RemoteException and IllegalStateException go to the backend's a(Exception) and are not
      // thrown from here.
      backend.a(e);
    }
  }

  @Override
  public final ae a(com.google.android.gms.common.api.p client) {
    a_2.access$100(client);
    return client.a(a_2.c).a.k();
  }
}
