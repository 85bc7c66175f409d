// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.api;

public interface s {
  default void a(Object a0) {}
  default void a(com.google.android.gms.common.ConnectionResult a0) {}
  default void a(com.google.android.gms.common.api.z a0) {}
  default void a(int a0) {}
  default void requestLocationSettings(boolean a0, boolean a1, boolean a2, Object a3) {}
}
