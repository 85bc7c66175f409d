/*
 * Result of a failed operation: it holds the cause, reports no success and has a null value.
 */
package com.spotify.protocol.wamp;

/**
 * Represent a failed result
 */
public final class FailedResult<T> implements Result<T> {
  private final Throwable error;

  public FailedResult(Throwable error) {
    this.error = error;
  }

  @Override public final Throwable getError() {
    return this.error;
  }

  /**
   * Callers must check isSuccess or getError, since a null value alone does not mark failure.
   */
  @Override public final T getValue() {
    return null;
  }

  @Override
  public final boolean isSuccess() {
    return false;
  }
}
