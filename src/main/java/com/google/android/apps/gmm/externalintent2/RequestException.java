package com.google.android.apps.gmm.externalintent2;

import com.google.android.apps.gmm.shared.net.NetworkError;

/**
 * Signals that a request failed with a network error.
 */
public final class RequestException extends Exception {
  /**
   * Stored as given. No message or cause is set on the exception.
   */
  public final NetworkError error;

  public RequestException(NetworkError serverError) {
    this.error = serverError;
  }
}
