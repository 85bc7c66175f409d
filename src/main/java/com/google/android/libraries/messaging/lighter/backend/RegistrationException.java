package com.google.android.libraries.messaging.lighter.backend;

/** Wraps an exception thrown while obtaining the GCM token. */
public final class RegistrationException extends Exception {
  /**
   * Package-private, so only this package wraps token failures. The cause is kept so callers can
   * inspect the original exception.
   */
  RegistrationException(Throwable cause) {
    super(cause);
  }
}
