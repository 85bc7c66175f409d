/*
 * Checked exception that carries only a message string.
 */
package com.google.android.apps.gmm.suggest.session;

public final class SuggestException extends Exception {

  public SuggestException(String message) {
    super(message);
  }
}
