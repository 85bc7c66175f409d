package com.google.android.apps.gmm.util.metrics;

/**
 * The outcome of a request as the latency logs record it: the canonical RPC status codes, then
 * the client's own network errors.
 */
public enum CanonicalErrorCode {
  SUCCESS(0),
  CANCELED(1),
  INVALID_ARGUMENT(3),
  DEADLINE_EXCEEDED(4),
  PERMISSION_DENIED(7),
  FAILED_PRECONDITION(9),
  OUT_OF_RANGE(11),
  INTERNAL(13),
  UNAVAILABLE(14),
  UNAUTHENTICATED(16),
  NO_CONNECTIVITY(101),
  INVALID_GAIA_AUTH_TOKEN(102),
  INVALID_API_TOKEN(103),
  REQUEST_TIMEOUT(104),
  IO_ERROR(105),
  MALFORMED_MESSAGE(106),
  HTTP_BAD_REQUEST(107),
  HTTP_NOT_FOUND(108),
  HTTP_SERVER_ERROR(109),
  HTTP_UNKNOWN_STATUS_CODE(110),
  UNSUPPORTED_REQUEST_TYPE(111),
  PROTOCOL_ERROR_VERSION_MISMATCH(112),
  PROTOCOL_ERROR_INVALID_CONTENT_TYPE(113);

  public final int value;

  CanonicalErrorCode(int value) {
    this.value = value;
  }
}
