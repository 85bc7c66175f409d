// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.clearcut;

public class h_2 {
  public h_2() {}
  public h_2(com.google.android.gms.clearcut.b_2 a0, java.lang.String a1) {
    this.e = a0;
    this.b = a1;
  }
  /** The default bucketing of a histogram. */
  public static final com.google.android.gms.clearcut.j_2 a = new com.google.android.gms.clearcut.j_2();
  public java.lang.Object b;
  public com.google.android.gms.clearcut.p c;
  /** The logger the counters are sent through. */
  public com.google.android.gms.clearcut.b_2 e;
  /** The counters recorded since the last snapshot, each sent as one event. */
  private final java.util.List<com.google.android.gms.clearcut.e_2> entries = new java.util.ArrayList<>();
  /** A snapshot: a copy holding the recorded counters, which this one then clears. */
  @SuppressWarnings("unchecked")
  public <R> R a() {
    h_2 snapshot = new h_2(e, (String) b);
    snapshot.c = c;
    synchronized (entries) {
      snapshot.entries.addAll(entries);
      entries.clear();
    }
    return (R) snapshot;
  }
  /** The recorded counters, each an event to send. */
  public java.lang.Iterable<com.google.android.gms.clearcut.e_2> b() {
    return entries;
  }
  public void a(byte[] a0) {}
  public <R> R a(java.lang.String a0, com.google.android.gms.clearcut.j_2 a1) { return null; }
  public <R> R b(java.lang.String a0) { return null; }
  public <R> R b(java.lang.String a0, com.google.android.gms.clearcut.j_2 a1) { return null; }
  public <R> R c(java.lang.String a0) { return null; }
  public <R> R d(java.lang.String a0) { return null; }
  /** The clock of the given logger: milliseconds since boot. */
  public static ElapsedClock l(Object logger) { return new ElapsedClock(); }

  /** Reads milliseconds since boot. */
  public static final class ElapsedClock {
    public long b() { return android.os.SystemClock.elapsedRealtime(); }
  }
}
