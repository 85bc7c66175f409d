package com.google.android.apps.gmm.place.timeline.service;

import com.google.common.a.bb;
import com.google.common.a.bv;
import com.google.maps.proto.Address2;

public abstract class RpcOutcome {
  abstract bb<RpcErrorKind> getErrorKind();

  abstract bb<Address2> getResponse();

  /**
   * Pairs a non-null error kind with an absent response.
   */
  static RpcOutcome forError(RpcErrorKind errorKind) {
    if (errorKind == null) {
      throw new NullPointerException();
    }
    return new CorrectionStatus(new bv<>(errorKind), (bb) com.google.common.a.a_2.a);
  }
}
