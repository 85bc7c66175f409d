// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public interface wy {
  default void a(com.google.android.gms.internal.un a0) {}
  default Object a(int a0) { return null; }
  default int b() { return 0; }
  default Object c() { return null; }
}
