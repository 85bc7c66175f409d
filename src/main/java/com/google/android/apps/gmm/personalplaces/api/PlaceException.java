/*
 * A checked exception, so callers of the store methods that declare it must catch or rethrow it.
 */
package com.google.android.apps.gmm.personalplaces.api;

/** A personal-places store operation failed. */
public class PlaceException extends Exception {

  public PlaceException(String message) {
    super(message);
  }

  /**
   * Keeps the underlying failure as the cause.
   */
  public PlaceException(String message, Throwable cause) {
    super(message, cause);
  }
}
