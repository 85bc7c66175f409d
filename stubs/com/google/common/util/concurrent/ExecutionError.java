// Stand-in for Guava's com.google.common.util.concurrent.ExecutionError (the maker's utility library, full name).
package com.google.common.util.concurrent;

public class ExecutionError extends Error {
  public ExecutionError(Error cause) {
    super(cause);
  }
}
