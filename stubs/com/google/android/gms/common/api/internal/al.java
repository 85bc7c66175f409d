// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.api.internal;

public class al {
  public al() {}
  public static java.lang.Object c;
  public static java.lang.Object d;
  public java.lang.Object h;
  public android.os.Handler k;
}
