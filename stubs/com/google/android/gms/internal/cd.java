// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public interface cd {
  default android.os.IInterface a(android.os.IBinder a0) { return null; }
  default void a(android.os.IInterface a0) {}
  default void a(com.google.android.gms.common.internal.d_2 a0) {}
  default void a(int a0) {}


  default void f() {}
  default com.google.android.gms.car.bh g() { return null; }
  default void h() {}

  default boolean k() { return false; }
}
