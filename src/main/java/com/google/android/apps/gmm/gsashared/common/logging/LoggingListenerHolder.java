package com.google.android.apps.gmm.gsashared.common.logging;

/**
 * Class for holding the reference of {@link LoggingDelegate}
 */
public final class LoggingListenerHolder {

  /** A supplemental listener for tracking logged elements in a ui hierarchy. */
  @f.a.a_2 public final LoggingDelegate listener;

  /**
   * The listener may be null; LoggingParamsBinder checks for null and then skips the
   * applyLoggingTag callback.
   */
  public LoggingListenerHolder(@f.a.a_2 LoggingDelegate listener) {
    this.listener = listener;
  }
}
