// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.clearcut;

public class i_2 {
  public i_2() {}
  public <R> R a(int a0) { return null; }
  public <R> R a(int a0, int a1) { return null; }
  public void a(int a0, long a1) {}
  public void a(long a0, long a1) {}
}
