// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public interface cu {
  default void a() {}
  default void a(com.google.android.gms.car.a.r a0, android.view.inputmethod.EditorInfo a1) {}
}
