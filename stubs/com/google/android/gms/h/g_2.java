// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.h;

public class g_2<T0> {
  public g_2() {}
  public void a(com.google.android.gms.h.d_2 a0) {}
  public void a(com.google.android.gms.h.e_2 a0) {}
  public <R> R e() { return null; }
  /** Set once the task has finished, with its result or its failure. */
  protected boolean complete;
  protected T0 result;
  protected Exception failure;
  /** Whether the task has finished without a failure. */
  public synchronized boolean b() { return complete && failure == null; }
  /** The result of a task that finished without a failure. */
  public synchronized T0 d() {
    if (!complete) {
      throw new IllegalStateException("Task is not yet complete");
    }
    if (failure != null) {
      throw new RuntimeException(failure);
    }
    return result;
  }
}
