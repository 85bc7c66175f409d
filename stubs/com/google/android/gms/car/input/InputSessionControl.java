// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.car.input;

public interface InputSessionControl {
  default boolean isConnected() { return false; }
  default void reset() {}
  default void setConnectionListener(com.google.android.gms.car.input.InputConnectionProvider a0) {}
}
