// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.clearcut;

public class h_2 {
  public h_2() {}
  public h_2(com.google.android.gms.clearcut.b_2 a0, java.lang.String a1) {}
  /** The default bucketing of a histogram. */
  public static final com.google.android.gms.clearcut.j_2 a = new com.google.android.gms.clearcut.j_2();
  public java.lang.Object b;
  public com.google.android.gms.clearcut.p c;
  public java.lang.Object e;
  public <R> R a() { return null; }
  public void a(byte[] a0) {}
  public <R> R a(java.lang.String a0, com.google.android.gms.clearcut.j_2 a1) { return null; }
  public <R> R b() { return null; }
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
