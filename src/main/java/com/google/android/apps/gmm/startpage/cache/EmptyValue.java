package com.google.android.apps.gmm.startpage.cache;

/**
 * A simple value type constructed from a string.
 */
public final class EmptyValue {

  static {
    new EmptyValue("");
  }

  public EmptyValue(String value) {}
}
