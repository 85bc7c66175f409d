package com.google.android.libraries.deepauth.token;

/** Thrown when no OAuth token can be had for an account. */
public class TokenException extends Exception {
  public TokenException(String message) {
    super(message);
  }

  public TokenException(String message, Throwable cause) {
    super(message, cause);
  }
}
