// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.car;

public interface c_2 {
  default boolean a(com.google.android.gms.common.api.p a0) { return false; }
  default <R> R b(com.google.android.gms.common.api.p a0) { return null; }
  default <R> R c(com.google.android.gms.common.api.p a0) { return null; }
  default <R> R d(com.google.android.gms.common.api.p a0) { return null; }
}
