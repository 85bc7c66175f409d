// Stand-in for the Play services client library's pending result: holds the one result a call sets.
package com.google.android.gms.common.api.internal;

public class BasePendingResult<R> extends com.google.android.gms.common.api.t<R> {
  private R result;

  public BasePendingResult() {}

  /** Sets the result; only the first one is kept. */
  @SuppressWarnings("unchecked")
  public void a(Object result) {
    if (this.result == null) {
      this.result = (R) result;
    }
  }

  /** Waits for the result: it is set before the call returns here, so this hands it back. */
  @Override
  @SuppressWarnings("unchecked")
  public <X> X a() {
    return (X) result;
  }

  /** The result set so far, or null. */
  public final R c() {
    return result;
  }
}
