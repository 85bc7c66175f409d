// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car.input;

public interface InputSessionControl {
  default boolean isConnected() { return false; }
  default void reset() {}
  default void setConnectionListener(com.google.android.gms.car.input.InputConnectionProvider a0) {}
}
