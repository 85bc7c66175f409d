// Stand-in for the maker's utility library: the exception of a failed verification.
package com.google.common.a;

public class dc extends RuntimeException {
  public dc() {}

  public dc(String message) {
    super(message);
  }

  public dc(String message, Throwable cause) {
    super(message, cause);
  }
}
