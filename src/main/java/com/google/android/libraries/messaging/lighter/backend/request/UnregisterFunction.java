/*
 * Holds the UnregisterRequest from UnregisterCall. When applied, it casts its input to
 * UnregisterResponse, calls that object's b.a with UnregisterMethod.getUnregisterMethod() and its
 * a field, and passes the result together with the stored request to d.a.f.d_2.a.
 */
package com.google.android.libraries.messaging.lighter.backend.request;

import app.proto.messaging.backend.api.UnregisterMethod;
import app.proto.messaging.backend.api.UnregisterResponse;
import app.proto.messaging.backend.api.UnregisterRequest;

import com.google.common.util.a.ad;
import com.google.common.util.a.cc;

final class UnregisterFunction implements ad {
  private final UnregisterRequest request;

  @Override
  public cc a(Object obj) {
    return d.a.f.d_2.a(
        ((UnregisterResponse) obj).b.a(
            UnregisterMethod.getUnregisterMethod(),
            ((UnregisterResponse) obj).a),
        this.request);
  }

  UnregisterFunction(UnregisterRequest request) {
    this.request = request;
  }
}
