// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable;

public interface i_2 {
  default com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p a0, Object a1, Object a2, byte[] a3) { return null; }
}
