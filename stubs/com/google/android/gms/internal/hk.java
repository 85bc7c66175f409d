// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class hk {
  public hk() {}
  public jn a;
  public java.lang.String e;
  public java.lang.String g;
  public java.lang.String k;
  public long l;
  public java.lang.String m;
  public long n;
  public long o;
  public boolean p;
  public long q;
  public boolean r;
}
