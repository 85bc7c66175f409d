// Stand-in for the maker's logging library: the message template of a log call that has arguments.
package com.google.common.h.b;

public final class ac {
  /** The message template. */
  public final String a;

  public ac(String message) {
    if (message == null) {
      throw new NullPointerException();
    }
    this.a = message;
  }
}
