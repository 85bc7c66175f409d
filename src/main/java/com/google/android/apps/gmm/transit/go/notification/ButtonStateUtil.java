package com.google.android.apps.gmm.transit.go.notification;

import com.google.common.a.cu;

/** Static helper class that provides utility functions to get the button state. */
final class ButtonStateUtil {

  private static final int STATE_ENABLED = 0x100;
  private static final int STATE_DISABLED = 0x67;
  private static final int STATE_HIDDEN = 0x1;

  /**
   * 0 is never produced by getButtonState and throws here.
   */
  static boolean isEnabled(int state) {
    if (state == 0) {
      throw null;
    }
    return state == STATE_ENABLED;
  }

  /** Returns the image alpha for the given state. */
  static int toIndex(int state) {
    if (state == 0) {
      throw null;
    }
    return state - 1;
  }

  /** Return the state of the notification button. */
  static int getButtonState(@f.a.a_2 cu actBtn, @f.a.a_2 cu takeOverButton) {
    // Hidden only when both are null; disabled when only the other button exists; enabled
    // otherwise.
    return actBtn == null && takeOverButton == null ? STATE_HIDDEN : actBtn == null ? STATE_DISABLED : STATE_ENABLED;
  }

  static {
    int[] arr = new int[]{STATE_ENABLED, STATE_DISABLED, STATE_HIDDEN};
  }
}
