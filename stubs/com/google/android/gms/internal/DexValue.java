// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class DexValue {
  public DexValue(int a0, String a1, long a2, Long a3, Float a4, String a5, String a6, Double a7) {}
  public DexValue() {}
}
