/*
 * Holds either an error kind or an Address2 response, each as an Optional; forError builds the
 * error case.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.common.base.Optional;
import com.google.maps.proto.Address2;

public abstract class RpcOutcome {
  abstract Optional<RpcErrorKind> getErrorKind();

  abstract Optional<Address2> getResponse();

  static RpcOutcome forError(RpcErrorKind errorKind) {
    if (errorKind == null) {
      throw new NullPointerException();
    }
    // The response stays absent, so an outcome built here carries only its error.
    return new CorrectionStatus(Optional.of(errorKind), (Optional) Optional.absent());
  }
}
