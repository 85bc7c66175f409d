// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class lv {
  public lv(com.google.android.gms.internal.lk a0, java.util.concurrent.atomic.AtomicReference a1, String a2, String a3, String a4, com.google.android.gms.internal.zzczl a5) {}
  public lv() {}
}
