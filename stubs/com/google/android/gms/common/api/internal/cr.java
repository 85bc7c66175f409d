// Stand-in for the Play services client library's API call: a pending result that runs against a client of one API.
package com.google.android.gms.common.api.internal;

public abstract class cr<T0, T1> extends BasePendingResult<T0> {
  public final Object api;
  public final Object client;

  public cr(Object api, Object client) {
    this.api = api;
    this.client = client;
  }

  public cr() {
    this(null, null);
  }

  /** The result that stands for a failure with the given status. */
  protected abstract com.google.android.gms.common.api.z a(com.google.android.gms.common.api.Status status);

  /** Runs the call against the connected client. */
  protected abstract void a(com.google.android.gms.common.api.i_2 client);

  /** Ends the call with the failure result for the given status. */
  public final void b(com.google.android.gms.common.api.Status status) {
    a((Object) a(status));
  }
}
