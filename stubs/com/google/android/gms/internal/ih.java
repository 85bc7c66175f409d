// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class ih {
  public ih() {}
  public <R> R a(int a0, byte[] a1) { return null; }
  private final il log = new il();
  /** The measurement log. */
  public il k() { return log; }
}
