package com.google.ae.flags;

/** Thrown for URL option text that starts with no known option name. */
public class UnknownOptionException extends Exception {
  public UnknownOptionException(String message) {
    super(message);
  }
}
