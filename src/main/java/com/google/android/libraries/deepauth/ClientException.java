/*
 * Checked exception whose caller-supplied code and message pass unchanged to BaseAuthException.
 */
package com.google.android.libraries.deepauth;

public final class ClientException extends BaseAuthException {
  public ClientException(int code, String message) {
    super(code, message);
  }
}
