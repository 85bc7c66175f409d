// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class ig {
  public ig() {}
  public java.lang.String a;
  public java.lang.String b;
  public long c;
  public java.lang.String d;
  public int e;
  public int f;
  public java.lang.String g;
  public jn u;
  public boolean v_3;
  public void bZ_() {}
  public java.lang.String d() { return null; }
  public <R> R i() { return null; }
  public <R> R j() { return null; }
  public <R> R s() { return null; }
}
