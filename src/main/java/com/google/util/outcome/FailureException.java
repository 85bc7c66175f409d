/*
 * IllegalArgumentException subtype carrying only a message; ErrorResult's resolve throws it.
 */
package com.google.util.outcome;

public final class FailureException extends IllegalArgumentException {
  public static final long serialVersionUID = 1L;

  public FailureException(String cause) {
    super(cause);
  }
}
