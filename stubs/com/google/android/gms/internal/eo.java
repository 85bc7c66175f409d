// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class eo extends com.google.android.gms.common.internal.a_2 {
  public eo() {}
  public java.lang.Object n;
  public java.lang.Object o;
  public com.google.android.gms.internal.sc p;
  public <R> R k() { return null; }
}
