package com.google.android.apps.gmm.locationsharing.requests;

import com.google.android.apps.gmm.shared.net.NetworkError;

/**
 * Exception carrying a network error code.
 */
public final class ErrorCodeException extends RuntimeException {
  public ErrorCodeException(NetworkError error) {
    super("Error code: " + error);
  }
}
