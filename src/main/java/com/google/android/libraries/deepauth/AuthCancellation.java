package com.google.android.libraries.deepauth;

/**
 * The cause carried by a flow result when the user closed the provider's sign-in page before
 * the flow completed (result error code 1).
 */
public final class AuthCancellation extends Exception {
  public AuthCancellation() {
    super("User cancelled the flow");
  }
}
