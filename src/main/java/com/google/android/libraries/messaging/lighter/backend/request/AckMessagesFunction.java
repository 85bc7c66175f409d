/*
 * Holds a ContactLookup and, when applied, casts its input to RpcInvocation, calls that
 * invocation's b.a with ConversationMethods.getContactLookupMethod() and its a field, and passes
 * the result with the stored ContactLookup to d.a.f.d_2.a.
 */
package com.google.android.libraries.messaging.lighter.backend.request;

import app.proto.ContactLookup;
import app.proto.messaging.backend.api.ConversationMethods;
import app.proto.messaging.backend.api.RpcInvocation;

import com.google.common.util.a.ad;
import com.google.common.util.a.cc;

final class AckMessagesFunction implements ad {
  private final ContactLookup rpc;

  @Override
  public cc a(Object obj) {
    return d.a.f.d_2.a(((RpcInvocation) obj).b.a(ConversationMethods.getContactLookupMethod(), ((RpcInvocation) obj).a), this.rpc);
  }

  AckMessagesFunction(ContactLookup contactLookup) {
    this.rpc = contactLookup;
  }
}
