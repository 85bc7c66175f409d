/*
 * An unchecked exception that carries only a message.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

public final class PlaceListException extends RuntimeException {

  public PlaceListException(String message) {
    super(message);
  }
}
