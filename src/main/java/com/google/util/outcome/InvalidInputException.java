/*
 * IllegalArgumentException subtype that InvalidArgumentResult throws with the original exception's
 * message.
 */
package com.google.util.outcome;

public final class InvalidInputException extends IllegalArgumentException {
  public static final long serialVersionUID = 1L;

  public InvalidInputException(String cause) {
    super(cause);
  }
}
