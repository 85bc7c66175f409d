// Stand-in for Play services' GoogleApiClient.Builder (short name).
package com.google.android.gms.common.api;

public class q {
  public void a(com.google.android.gms.common.api.a_2 a0, com.google.android.gms.contextmanager.g_2 a1) {}
  /** Adds an API to the client being built. */
  public q a(com.google.android.gms.common.api.a_2<?> api) { return this; }
  /** The account. */
  public android.accounts.Account a;
  /** The looper. */
  public android.os.Looper b;
  /** Connection callbacks. */
  public final java.util.Set<r> c = new java.util.HashSet<>();
  /** Failure listeners. */
  public final java.util.Set<s> d = new java.util.HashSet<>();
  android.content.Context context;
  /** Builds the client. */
  public p b() { p client = new p(); client.context = context; for (r callback : c) { client.a(callback); } for (s listener : d) { client.a(listener); } return client; }
  public q(android.content.Context context) { this.context = context; }
}
