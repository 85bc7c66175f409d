/*
 * Result of a successful operation: it holds the value, reports success and a null error.
 */
package com.spotify.protocol.wamp;

/**
 * Represent a successful result
 */
public final class SuccessResult<T> implements Result<T> {
  private final T value;

  public SuccessResult(T value){
    this.value = value;
  }

  @Override
  public final T getValue() {
    return this.value;
  }

  @Override
  public final boolean isSuccess() {
    return true;
  }

  @Override
  public final Throwable getError() {
    return null;
  }
}
