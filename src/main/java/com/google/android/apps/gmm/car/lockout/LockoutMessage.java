package com.google.android.apps.gmm.car.lockout;

import com.google.common.logging.EventCode;

/**
 * Represents a string associated with a lockout state.
 */
final class LockoutMessage {
  /**
   * String resource shown in the lockout view; eventCode tags its logging.
   */
  public final int stringResId;
  public final EventCode eventCode;

  public LockoutMessage(int str, EventCode param) {
    stringResId = str;
    eventCode = param;
  }
}
