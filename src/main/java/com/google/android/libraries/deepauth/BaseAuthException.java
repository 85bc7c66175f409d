/*
 * Checked exception base that carries an integer code alongside the message; getCode returns the
 * code.
 */
package com.google.android.libraries.deepauth;

class BaseAuthException extends Exception {
  private final int code;

  public BaseAuthException(int i, String str) {
    super(str);
    this.code = i;
  }

  public int getCode() {
    return this.code;
  }
}
