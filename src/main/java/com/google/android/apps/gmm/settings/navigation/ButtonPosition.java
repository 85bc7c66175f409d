package com.google.android.apps.gmm.settings.navigation;

/** Identifies which button was pressed. */
public enum ButtonPosition {
  START(0),
  /**
   * Each value equals its ordinal. Click listeners index values() by position, so keep this order.
   */
  MIDDLE(1),
  END(2);

  public final int value;

  ButtonPosition(int value) {
    this.value = value;
  }
}
