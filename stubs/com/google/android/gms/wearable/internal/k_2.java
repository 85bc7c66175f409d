// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable.internal;

public interface k_2 {
  default void a(com.google.android.gms.wearable.internal.bv a0, com.google.android.gms.common.api.internal.cs a1, Object a2, com.google.android.gms.common.api.internal.bh a3) {}
}
