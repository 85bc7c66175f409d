package com.google.android.apps.gmm.replay;

/**
 * Paces the emission of locations during replay.
 */
interface Ticker {

  /**
   * Blocks while the controller is idle.
   *
   * @return false once the controller is stopped or the wait is interrupted.
   */
  boolean waitForNext();

  /**
   * Blocks for the specified duration. Returns earlier if the controller is stopped.
   */
  void waitForMillis(long millis);

  /**
   * Marks the current tick as handled.
   */
  void advance();
}
