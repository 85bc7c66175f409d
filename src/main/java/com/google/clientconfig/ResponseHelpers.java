/*
 * Holds no fields or methods; only a public no-argument constructor is declared.
 */
package com.google.clientconfig;

public final class ResponseHelpers {

  public ResponseHelpers() {
  }
}
