// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.api.internal;

public class al {
  public al() {}
  public static java.lang.Object c;
  public static java.lang.Object d;
  public java.lang.Object h;
  public android.os.Handler k;
}
