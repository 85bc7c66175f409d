// Stand-in for Guava's com.google.common.util.concurrent.UncheckedExecutionException (the maker's utility library, full name).
package com.google.common.util.concurrent;

public class UncheckedExecutionException extends RuntimeException {
  public UncheckedExecutionException(Throwable cause) {
    super(cause);
  }
}
