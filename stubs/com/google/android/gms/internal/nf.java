// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class nf extends com.google.android.gms.internal.zk {
  public nf() {}
  private static volatile nf[] empty;
  /** The shared empty array of this message. */
  public static nf[] a() {
    if (empty == null) {
      synchronized (zi.b) {
        if (empty == null) {
          empty = new nf[0];
        }
      }
    }
    return empty;
  }
}
