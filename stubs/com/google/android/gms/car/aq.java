// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.car;

public interface aq {
  default void a(int a0, long a1, float[] a2, byte[] a3) {}
}
