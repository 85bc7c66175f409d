package com.google.android.libraries.social.sendkit.core;

/**
 * A boolean status with an accompanying message.
 */
public final class StatusResult {
  public final boolean success;
  public final String message;

  /**
   * Both fields are final, so a result never changes after construction.
   */
  public StatusResult(boolean success, String message) {
    this.success = success;
    this.message = message;
  }
}
