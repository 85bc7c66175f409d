/*
 * Checked exception for car operations that time out, with an optional message.
 */
package com.google.android.gms.car;

public final class CarTimeoutException extends Exception {
  public CarTimeoutException() {}

  public CarTimeoutException(String message) {
    super(message);
  }
}
