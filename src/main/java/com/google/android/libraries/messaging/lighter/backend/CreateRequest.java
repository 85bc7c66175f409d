/*
 * Turns a finished auth-token future into a serialized request for one account. call reads the
 * token from pending, builds a request with RequestFactory for the backend context and request id,
 * and stores the token bytes and the account's recipient proto in it. It then passes the built
 * message to the serializer function and returns the future that comes back. A null token instead
 * yields new by wrapping db(cx.l).
 */
package com.google.android.libraries.messaging.lighter.backend;

import android.content.Context;

import app.proto.FourFieldBuilder;
import app.proto.FourFieldMessage;
import app.proto.RecordMessage;

import com.google.android.libraries.messaging.lighter.contact.Account;
import com.google.android.libraries.messaging.lighter.contact.AuthToken;
import com.google.android.libraries.messaging.lighter.send.proto.RecipientProtoConverter;
import com.google.common.a.ct;
import com.google.common.base.Function;
import com.google.common.q.b_2;
import com.google.common.util.a.by;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Uninterruptibles;
import com.google.protobuf.ByteString;

import d.a.cx;
import d.a.db;

import java.util.UUID;
import java.util.concurrent.ExecutionException;

/** Builds the request for {@code account} from the token that {@code pending} yields. */
final class CreateRequest implements AsyncCallable {
  private final ListenableFuture pending;
  private final Backend backend;
  private final Function serializer;
  private final UUID requestId;
  private final Account account;

  CreateRequest(
      Backend backend,
      ListenableFuture pending,
      Function serializer,
      UUID requestId,
      Account account) {
    this.backend = backend;
    this.pending = pending;
    this.serializer = serializer;
    this.requestId = requestId;
    this.account = account;
  }

  @Override
  public final ListenableFuture call() throws ExecutionException {
    // pending must be done before call; a premature call throws IllegalStateException, and a
    // failed pending rethrows as ExecutionException on the next line.
    if (!pending.isDone()) {
      throw new IllegalStateException(ct.a("Future was expected to be done: %s", pending));
    }
    AuthToken authToken = (AuthToken) Uninterruptibles.getUninterruptibly(pending);
    ListenableFuture result;
    if (authToken != null) {
      Context context = backend.context;
      // The token value goes through b_2.a to get bytes, and ByteString.copyFrom copies them, so
      // later changes to blob do not reach the message.
      byte[] blob = b_2.a(authToken.getValue());
      FourFieldBuilder builder = RequestFactory.newRequestBuilder(context, requestId);
      ByteString token = ByteString.copyFrom(blob);
      // copyOnWrite is called before each direct write to builder.instance, so both the token and
      // the recipient are set on the builder's own instance.
      builder.copyOnWrite();
      ((FourFieldMessage) builder.instance).token = token;
      RecordMessage recipient = RecipientProtoConverter.toProto(account.getAccountInfo().getAccountId());
      builder.copyOnWrite();
      FourFieldMessage message = (FourFieldMessage) builder.instance;
      // A null recipient proto fails with NullPointerException before it is stored, so the built
      // message never carries a null recipient.
      if (recipient == null) {
        throw new NullPointerException();
      }
      message.recipient = recipient;
      // The serializer's return value is cast to ListenableFuture; any other type fails with
      // ClassCastException.
      result = (ListenableFuture) serializer.apply(builder.build());
    } else {
      // Without a token the request fails instead of being built.
      db error = new db(cx.l);
      result = new by<>(error);
    }
    return result;
  }
}
