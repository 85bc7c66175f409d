// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable.internal;

public class bv extends com.google.android.gms.common.internal.a_2 {
  public bv() {}
  public av a;
}
