// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.car;

public interface SelectionController {
  default com.google.android.gms.car.SelectionTarget getSelectionTarget() { return null; }
  default boolean handleKeyEvent(android.view.KeyEvent a0) { return false; }
  default boolean isEnabled() { return false; }
  default void setEnabled(boolean a0) {}
  default void updateState(boolean a0, boolean a1) {}
}
