// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class sw extends com.google.android.gms.internal.zk {
  public sw() {}
  public java.lang.Object c;
  public java.lang.Object d;
  public java.lang.Object e;
  public com.google.android.gms.internal.ta f;
  public java.lang.Object g;
}
