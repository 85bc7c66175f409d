/*
 * Checked exception for failed car connection calls, with an optional message.
 */
package com.google.android.gms.car;

public final class CarConnectionException extends Exception {

  public CarConnectionException() {}

  public CarConnectionException(String message) {
    super(message);
  }
}
