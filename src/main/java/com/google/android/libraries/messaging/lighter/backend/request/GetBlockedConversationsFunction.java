/*
 * Holds the ContactRequest from GetBlockedConversationsCall. When applied, it casts its input to
 * RpcInvocation, calls b.a with ConversationMethods.getGetBlockedConversationsMethod() and the
 * invocation's a field, and passes that result with the stored request to d.a.f.d_2.a.
 */
package com.google.android.libraries.messaging.lighter.backend.request;

import app.proto.ContactRequest;
import app.proto.messaging.backend.api.ConversationMethods;
import app.proto.messaging.backend.api.RpcInvocation;

import com.google.common.util.a.ad;
import com.google.common.util.a.cc;

final class GetBlockedConversationsFunction implements ad {
  private final ContactRequest request;

  @Override
  public cc a(Object obj) {
    return d.a.f.d_2.a(
        ((RpcInvocation) obj).b.a(
            ConversationMethods.getGetBlockedConversationsMethod(),
            ((RpcInvocation) obj).a),
        this.request);
  }

  GetBlockedConversationsFunction(ContactRequest request) {
    this.request = request;
  }
}
