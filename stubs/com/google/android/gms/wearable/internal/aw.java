// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable.internal;

public class aw {
  public aw(Object a0, com.google.android.gms.wearable.m a1, com.google.android.gms.common.api.internal.cs a2) {}
  public aw() {}
}
