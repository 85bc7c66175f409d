package com.spotify.protocol.wamp;

/**
 * Represent the outcome of an operation.
 */
public interface Result<T> {

  /**
   * If the result is success, this is when you extract the object
   */
  T getValue();

  /**
   * Check if the result was successful
   */
  boolean isSuccess();

  /**
   * If we didn't succeed, get the error
   */
  Throwable getError();
}
