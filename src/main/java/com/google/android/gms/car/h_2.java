/*
 * Implements c_2 by delegating to the car backend: each method first passes the client to
 * a_2.access$100, then takes the bx held in field a of the object the client returns for key
 * a_2.c, and returns that backend's b(), c(), d() or e().
 */
package com.google.android.gms.car;

final class h_2 implements c_2 {
  @Override
  public final boolean a(com.google.android.gms.common.api.p client) {
    a_2.access$100(client);
    return client.a(a_2.c).a.b();
  }

  @Override
  public final CarInfo b(com.google.android.gms.common.api.p client) {
    a_2.access$100(client);
    return client.a(a_2.c).a.c();
  }

  @Override
  public final CarUiInfo c(com.google.android.gms.common.api.p client) {
    a_2.access$100(client);
    return client.a(a_2.c).a.d();
  }

  @Override
  public final ap d(com.google.android.gms.common.api.p client) {
    a_2.access$100(client);
    return client.a(a_2.c).a.e();
  }
}
