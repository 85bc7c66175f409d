package com.google.android.libraries.stitch.activity;

/**
 * Unchecked exception thrown when binding to an activity fails.
 */
public final class ActivityBindingException extends RuntimeException {

  /**
   * The message becomes the exception detail as given, and no cause is attached.
   */
  public ActivityBindingException(String detailMessage) {
    super(detailMessage);
  }

}
