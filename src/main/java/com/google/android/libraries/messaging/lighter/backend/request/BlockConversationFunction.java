/*
 * Holds the Request from BlockConversationCall. When applied, it casts its input to RpcInvocation,
 * calls b.a with ConversationMethods.getBlockConversationMethod() and the invocation's a field,
 * and passes that result with the stored request to d.a.f.d_2.a.
 */
package com.google.android.libraries.messaging.lighter.backend.request;

import app.proto.messaging.backend.api.ConversationMethods;
import app.proto.Request;
import app.proto.messaging.backend.api.RpcInvocation;

import com.google.common.util.a.ad;
import com.google.common.util.a.cc;

final class BlockConversationFunction implements ad {
  private final Request request;

  @Override
  public cc a(Object obj) {
    return d.a.f.d_2.a(((RpcInvocation) obj).b.a(ConversationMethods.getBlockConversationMethod(), ((RpcInvocation) obj).a), this.request);
  }

  BlockConversationFunction(Request request) {
    this.request = request;
  }
}
