/*
 * Builds a Request that blocks or unblocks one conversation, chains it to
 * BlockConversationFunction, and logs each attempt and the success under
 * RpcMethod.BLOCK_CONVERSATION, along with the conversation. buildRequest copies the details proto
 * into payload, the block flag into enabled, and the converted ConversationInfo into metadata.
 * parseResponse returns null, so no result value is produced.
 */
package com.google.android.libraries.messaging.lighter.backend.request;

import app.proto.ContactEntry;
import app.proto.FourFieldMessage;
import app.proto.Request;
import app.proto.RequestBuilder;

import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.df;
import com.google.ag.q;
import com.google.android.libraries.messaging.lighter.backend.logging.EventsLogger;
import com.google.android.libraries.messaging.lighter.send.proto.ConversationProtoConverter;
import com.google.android.libraries.messaging.lighter.contact.Account;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;
import com.google.common.util.a.ax;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.s;
import com.google.messaging.rpc.RpcMethod;
import com.google.messaging.rpc.RpcStatus;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * This class creates {@link Request} for a conversation that is being blocked or unblocked.
 */
public final class BlockConversationCall implements DataProvider {
  private final Account client;
  private final ConversationInfo conversation;
  /**
   * True asks for a block and false for an unblock; buildRequest copies the value unchanged into
   * the request's enabled field.
   */
  private final boolean block;

  public BlockConversationCall(
      Account client, ConversationInfo conversation, boolean block) {
    this.client = client;
    this.conversation = conversation;
    this.block = block;
  }

  @Override
  public cc<Request> buildRequest(
      FourFieldMessage detailsProto) {
    RequestBuilder request = (RequestBuilder)
        Request.defaultInstance.a(br.e, null);
    request.G();
    Request req = (Request) request.b_3;
    // A null details proto throws NullPointerException before the block flag or the conversation
    // is written.
    if (detailsProto == null) {
      throw new NullPointerException();
    }
    req.payload = detailsProto;
    request.G();
    ((Request) request.b_3).enabled = block;
    ContactEntry proto = ConversationProtoConverter.toProto(conversation);
    request.G();
    req = (Request) request.b_3;
    // If ConversationProtoConverter returns null, this throws NullPointerException; metadata is
    // never left unset.
    if (proto == null) {
      throw new NullPointerException();
    }
    req.metadata = proto;
    Request req2 = (Request) request.L();
    return req2 == null ? (cc<Request>) (cc) bz.a : new bz(
        req2);
  }

  @Override
  public cc chainResult(cc tcc, df proto) {
    Request request = (Request) proto;
    // The proto is cast to Request, so any other message type throws ClassCastException.
    return s.a(tcc, new BlockConversationFunction(request), ax.INSTANCE);
  }

  @Override
  public Object parseResponse(df proto) {
    return null;
  }

  @Override
  public void sendRequest(UUID uuid, RpcStatus rpcStatus, int rpcAttemptNum, EventsLogger eventsLogger) {
    AccountIdentifier accountId = client.getAccountInfo().getAccountId();
    q clientId = client.getClientId();
    Charset charset = bt.b;
    // Unlike the ack and unregister calls, this log entry also carries the conversation. The
    // client id is logged as an empty string when clientId.a() returns 0.
    eventsLogger.logRpc(accountId,
        clientId.a() == 0 ? "" : clientId.a(charset), uuid.toString(), conversation,
        RpcMethod.BLOCK_CONVERSATION, rpcStatus, rpcAttemptNum);
  }

  @Override
  public void sendSuccess(UUID uuid, Object response, EventsLogger eventsLogger) {
    AccountIdentifier accountId = client.getAccountInfo().getAccountId();
    q clientId = client.getClientId();
    Charset charset = bt.b;
    // Success always reports attempt number -1 rather than a real attempt count.
    eventsLogger.logRpc(accountId,
        clientId.a() == 0 ? "" : clientId.a(charset), uuid.toString(), conversation,
        RpcMethod.BLOCK_CONVERSATION, RpcStatus.RPC_SUCCESS, -1);
  }
}
