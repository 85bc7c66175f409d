/*
 * Holds the request built by AckMessagesCall. When applied, it casts its input to
 * AckMessagesResponse, calls that object's b.a with AckMessagesMethod.getAckMessagesMethod() and
 * its a field, and passes the result together with the stored request to d.a.f.d_2.a.
 */
package com.google.android.libraries.messaging.lighter.backend.request;

import app.proto.messaging.backend.api.AckMessagesMethod;
import app.proto.messaging.backend.api.AckMessagesResponse;
import app.proto.messaging.backend.api.AckMessagesRequest;

import com.google.common.util.a.ad;
import com.google.common.util.a.cc;

final class AckMessagesFunction2 implements ad {
  private final AckMessagesRequest request;

  @Override
  public cc a(Object obj) {
    return d.a.f.d_2.a(
        ((AckMessagesResponse) obj).b.a(
            AckMessagesMethod.getAckMessagesMethod(),
            ((AckMessagesResponse) obj).a),
        this.request);
  }

  AckMessagesFunction2(AckMessagesRequest request) {
    this.request = request;
  }
}
