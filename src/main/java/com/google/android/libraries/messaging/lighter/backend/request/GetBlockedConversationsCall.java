/*
 * Requests one page of blocked conversations and turns the reply into a conversation page.
 * buildRequest fills a ContactRequest with the details proto, the page size and, when present, the
 * page token. chainResult hands the request to GetBlockedConversationsFunction, and parseResponse
 * maps each returned contact through ConversationParticipantsMapper and keeps the reply's
 * next-page token. sendRequest and sendSuccess log under RpcMethod.GET_BLOCKED_CONVERSATIONS.
 */
package com.google.android.libraries.messaging.lighter.backend.request;

import android.text.TextUtils;

import app.proto.ContactListResponse;
import app.proto.ContactRequest;
import app.proto.ContactRequestBuilder;
import app.proto.FourFieldMessage;

import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.df;
import com.google.ag.q;
import com.google.android.libraries.messaging.lighter.backend.logging.EventsLogger;
import com.google.android.libraries.messaging.lighter.contact.Account;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.result.ConversationPageBuilder;
import com.google.common.c.en;
import com.google.common.c.ii;
import com.google.common.util.a.ax;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.s;
import com.google.messaging.rpc.RpcMethod;
import com.google.messaging.rpc.RpcStatus;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * This class creates the blocked conversations request with all the required details.
 */
public final class GetBlockedConversationsCall implements DataProvider {
  /**
   * Public because ConversationParticipantsMapper reads it to tag each parsed conversation with
   * this account's id.
   */
  public final Account client;
  /**
   * Copied into the request as given; no bound is applied here, so zero or negative values reach
   * the request unchanged.
   */
  private final int pageSize;
  private final String pageToken;

  public GetBlockedConversationsCall(Account client, int pageSize,
      String pageToken) {
    this.client = client;
    this.pageSize = pageSize;
    this.pageToken = pageToken;
  }

  @Override
  public cc<ContactRequest> buildRequest(
      FourFieldMessage detailsProto) {
    ContactRequestBuilder request = (ContactRequestBuilder)
        ContactRequest.defaultInstance.a(br.e, null);
    request.G();
    ContactRequest req = (ContactRequest) request.b_3;
    if (detailsProto == null) {
      throw new NullPointerException();
    }
    req.details = detailsProto;
    int intValue = pageSize;
    request.G();
    ((ContactRequest) request.b_3).pageSize = intValue;
    // A null or zero-length token leaves query unset; any other token is copied into query as
    // given.
    if (!TextUtils.isEmpty(pageToken)) {
      String str = pageToken;
      request.G();
      req = (ContactRequest) request.b_3;
      if (str == null) {
        throw new NullPointerException();
      }
      req.query = str;
    }
    ContactRequest req2 = (ContactRequest) request.L();
    return req2 == null ? (cc<ContactRequest>) (cc) bz.a : new bz(
        req2);
  }

  @Override
  public cc chainResult(cc tcc, df proto) {
    // The proto is cast to ContactRequest, so any other message type throws ClassCastException.
    ContactRequest request = (ContactRequest) proto;
    return s.a(tcc, new GetBlockedConversationsFunction(request),
        ax.INSTANCE);
  }

  @Override
  public Object parseResponse(df proto) {
    // The mapper is given this call so it can read client. Mapped contacts go through en.a and
    // become the page's conversations, and the reply's nextPageToken is carried over unchanged.
    ContactListResponse response = (ContactListResponse) proto;
    return new ConversationPageBuilder().setNextPageToken(response.nextPageToken)
        .setConversations(en.a(
            ii.a(response.contacts,
                new ConversationParticipantsMapper(this))))
        .build();
  }

  @Override
  public void sendRequest(UUID uuid, RpcStatus rpcStatus, int rpcAttemptNum, EventsLogger eventsLogger) {
    AccountIdentifier accountId = this.client.getAccountInfo().getAccountId();
    q clientId = this.client.getClientId();
    Charset charset = bt.b;
    // The client id is logged as an empty string when clientId.a() returns 0; otherwise it is
    // decoded with bt.b.
    eventsLogger.logRpc(accountId,
        clientId.a() == 0 ? "" : clientId.a(charset), uuid.toString(),
        RpcMethod.GET_BLOCKED_CONVERSATIONS, rpcStatus, rpcAttemptNum);
  }

  @Override
  public void sendSuccess(UUID uuid, Object response, EventsLogger eventsLogger) {
    AccountIdentifier accountId = this.client.getAccountInfo().getAccountId();
    q clientId = this.client.getClientId();
    Charset charset = bt.b;
    // Success is logged with attempt number -1 in place of a real attempt count.
    eventsLogger.logRpc(accountId,
        clientId.a() == 0 ? "" : clientId.a(charset), uuid.toString(),
        RpcMethod.GET_BLOCKED_CONVERSATIONS, RpcStatus.RPC_SUCCESS, -1);
  }
}
