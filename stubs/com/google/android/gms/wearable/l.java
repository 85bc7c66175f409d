// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable;

public interface l {
  default com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p a0) { return null; }
  default com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p a0, com.google.android.gms.wearable.m a1) { return null; }
}
