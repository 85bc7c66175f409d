// Stand-in for the maker's logging library: the fluent API of one log call.
package com.google.common.h;

public interface t<API> {
  /** Attaches the cause to the call. */
  API a(Throwable cause);

  /** Logs the message, its "%s" filled from the arguments. */
  void a(String message, Object... args);
}
