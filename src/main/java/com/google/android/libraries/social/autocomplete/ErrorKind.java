/*
 * Enumerates error kinds, each holding a log key string that, for every constant here, equals the
 * constant's own name.
 */
package com.google.android.libraries.social.autocomplete;

/** Error kinds with their log keys. */
public enum ErrorKind {
  UNKNOWN("UNKNOWN"),
  UNCAUGHT_EXCEPTION("UNCAUGHT_EXCEPTION"),
  AUTH_ERROR("AUTH_ERROR"),
  INTERRUPTED("INTERRUPTED"),
  TIMEOUT("TIMEOUT"),
  CACHE_UNAVAILABLE("CACHE_UNAVAILABLE"),
  GAPI_NOT_INIT("GAPI_NOT_INIT");

  public final String logKey;

  ErrorKind(String logKey) {
    this.logKey = logKey;
  }
}
