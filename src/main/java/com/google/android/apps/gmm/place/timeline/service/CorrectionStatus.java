/*
 * Immutable RpcOutcome holding an optional RpcErrorKind and an optional Address2 response.
 * SurveyUploadResultCallback reads getErrorKind and sends the surveys to scheduleIfDue when it
 * holds RPC_FAILED, or to scheduleSurveys otherwise. Both constructor arguments must be non-null
 * Optionals. Equality holds against any RpcOutcome through its getters, and hashCode mixes both
 * fields with 1000003.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.common.base.Optional;
import com.google.maps.proto.Address2;

final class CorrectionStatus extends RpcOutcome {

  private final Optional<RpcErrorKind> error;
  private final Optional<Address2> persistenceKeys;

  CorrectionStatus(
      Optional<RpcErrorKind> error,
      Optional<Address2> persistenceKeys) {
    if (error == null) {
      throw new NullPointerException("Null error");
    }
    this.error = error;
    if (persistenceKeys == null) {
      throw new NullPointerException("Null persistenceKeys");
    }
    this.persistenceKeys = persistenceKeys;
  }

  @Override
  final Optional<RpcErrorKind> getErrorKind() {
    return error;
  }

  @Override
  final Optional<Address2> getResponse() {
    return persistenceKeys;
  }

  @Override
  public final String toString() {
    return "CorrectionStatus{"
        + "error=" + error
        + ", persistenceKeys=" + persistenceKeys
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RpcOutcome) {
      RpcOutcome that = (RpcOutcome) o;
      // Both parts must match: an outcome with the same error but a different response is unequal.
      return this.error.equals(that.getErrorKind())
          && this.persistenceKeys.equals(that.getResponse());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= error.hashCode();
    h *= 1000003;
    h ^= persistenceKeys.hashCode();
    return h;
  }

}
