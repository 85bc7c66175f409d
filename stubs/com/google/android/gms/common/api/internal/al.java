// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.api.internal;

public class al {
  public al() {}
  public static final java.lang.Object c = new java.lang.Object();
  public static al d;
  public final java.util.concurrent.atomic.AtomicInteger h = new java.util.concurrent.atomic.AtomicInteger();
  public android.os.Handler k;
}
