package com.google.android.apps.gmm.shared.net;

/**
 * Why a request failed. A permanent error fails again on a retry; a transient one may not.
 */
public enum NetworkError {
  NO_CONNECTIVITY(false),
  INVALID_GAIA_AUTH_TOKEN(false),
  INVALID_API_TOKEN(true),
  REQUEST_TIMEOUT(false),
  IO_ERROR(false),
  CANCELED(false),
  MALFORMED_MESSAGE(true),
  HTTP_BAD_REQUEST(true),
  HTTP_NOT_FOUND(true),
  HTTP_SERVER_ERROR(false),
  HTTP_UNKNOWN_STATUS_CODE(false),
  UNSUPPORTED_REQUEST_TYPE(true),
  PROTOCOL_ERROR_VERSION_MISMATCH(true),
  PROTOCOL_ERROR_INVALID_CONTENT_TYPE(true),
  SINGLE_REQUEST_ERROR(false),
  SINGLE_REQUEST_FATAL_ERROR(true);

  public final boolean permanent;

  NetworkError(boolean permanent) {
    this.permanent = permanent;
  }
}
