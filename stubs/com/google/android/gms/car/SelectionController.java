// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public interface SelectionController {
  default com.google.android.gms.car.SelectionTarget getSelectionTarget() { return null; }
  default boolean handleKeyEvent(android.view.KeyEvent a0) { return false; }
  default boolean isEnabled() { return false; }
  default void setEnabled(boolean a0) {}
  default void updateState(boolean a0, boolean a1) {}
}
