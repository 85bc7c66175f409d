// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.feedback;

public class e_2 {
  public e_2() {}
  public java.lang.Object b;
  public java.lang.Object c;
  public java.lang.Object f;
  public java.lang.Object h;
  public <R> R a() { return null; }
  public void a(boolean a0) {}
}
