/*
 * Builds an AckMessagesRequest from the account and its list of message ids, passes that request
 * to AckMessagesFunction2 through chainResult, and logs each attempt and the success under
 * RpcMethod.ACK_MESSAGES. buildRequest stores the given envelope, wraps each id as a NamedMessage
 * whose header comes from the account id, collects the wrappers in builder2, and appends them all
 * to the request's messageIds list. parseResponse returns null, so this provider produces no
 * parsed value. The account and the id list are set at construction and read again on every call.
 */
package com.google.android.libraries.messaging.lighter.backend.request;

import app.proto.messaging.backend.api.AckMessagesRequest;
import app.proto.messaging.backend.api.AckMessagesRequestBuilder;
import app.proto.RecordMessage;
import app.proto.NamedMessage;
import app.proto.NamedBuilder;
import app.proto.FourFieldMessage;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.df;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.libraries.messaging.lighter.backend.logging.EventsLogger;
import com.google.android.libraries.messaging.lighter.send.proto.RecipientProtoConverter;
import com.google.android.libraries.messaging.lighter.contact.Account;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.util.a.ax;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.s;
import com.google.messaging.rpc.RpcMethod;
import com.google.messaging.rpc.RpcStatus;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Data provider that creates request details from a list of message ids and sends the ack messages
 * request to server.
 */
public final class AckMessagesCall implements DataProvider {
  private final Account account;
  /**
   * Ids to acknowledge, read in iteration order by buildRequest so that each id becomes one
   * NamedMessage at the same position; a null id makes buildRequest throw NullPointerException.
   */
  private final List<String> messageIds;

  public AckMessagesCall(Account account, List<String> messageIds) {
    this.account = account;
    this.messageIds = messageIds;
  }

  @Override
  public cc<AckMessagesRequest> buildRequest(FourFieldMessage envelope) {
    AckMessagesRequestBuilder builder = (AckMessagesRequestBuilder) AckMessagesRequest.defaultInstance
        .a(br.e, null);
    builder.G();
    AckMessagesRequest request = (AckMessagesRequest) builder.b_3;
    // The envelope is required: a null envelope throws NullPointerException before any id is
    // processed.
    if (envelope == null) {
      throw new NullPointerException();
    }
    request.envelope = envelope;
    Account account = this.account;
    eh builder2 = new eo();
    for (String message_id : this.messageIds) {
      NamedBuilder builder3 = (NamedBuilder) NamedMessage.defaultInstance
          .a(br.e, null);
      builder3.G();
      NamedMessage naming = (NamedMessage) builder3.b_3;
      if (message_id == null) {
        throw new NullPointerException();
      }
      naming.title = message_id;
      // Every entry gets the same header, but it is converted again from this account's id on each
      // pass of the loop.
      RecordMessage proto = RecipientProtoConverter.toProto(account.getAccountInfo().getAccountId());
      builder3.G();
      NamedMessage naming2 = (NamedMessage) builder3.b_3;
      if (proto == null) {
        throw new NullPointerException();
      }
      naming2.header = proto;
      builder2.b((NamedMessage) builder3.L());
    }
    Iterable res = (en) builder2.a();
    builder.G();
    AckMessagesRequest obj = (AckMessagesRequest) builder.b_3;
    if (!obj.messageIds.a()) {
      obj.messageIds = bk
          .a(obj.messageIds);
    }
    List code = obj.messageIds;
    bt.a(res);
    // Of the three append paths below, the first and third check each element: a null removes
    // every element added so far in this call and then throws, so a partial append is not kept.
    // For example, with an empty list and res holding [a, null], a is added, then the null gives
    // size2 = 1 - 0 = 1, a is removed, and the message reads "Element at index 1 is null."
    if (res instanceof cn) {
      List infos = ((cn) res).c();
      cn strings2 = (cn) code;
      int size = code.size();
      for (Object info : infos) {
        if (info == null) {
          // The reported index counts from where this append started, not from the start of the
          // whole list.
          int size2 = (strings2.size() - size);
          String sb = new StringBuilder(37).append("Element at index ").append(size2).append(
              " is null.").toString();
          for (int size3 = strings2.size() - 1; size3 >= size; size3--) {
            strings2.remove(size3);
          }
          throw new NullPointerException(sb);
        } else if (info instanceof q) {
          strings2.a((q) info);
        } else {
          strings2.add((String) info);
        }
      }
    } else if (res instanceof dq) {
      code.addAll((Collection) res);
    } else {
      if ((code instanceof ArrayList) && (res instanceof Collection)) {
        ((ArrayList) code).ensureCapacity(code.size() + ((Collection) res).size());
      }
      int size4 = code.size();
      for (Object val : res) {
        if (val == null) {
          int size5 = (code.size() - size4);
          String sb2 = new StringBuilder(37).append("Element at index ").append(size5).append(" is null.").toString();
          for (int size6 = code.size() - 1; size6 >= size4; size6--) {
            code.remove(size6);
          }
          throw new NullPointerException(sb2);
        } else {
          code.add(val);
        }
      }
    }
    AckMessagesRequest request2 = (AckMessagesRequest) builder.L();
    // A null built request yields bz.a instead of a new bz around the request.
    return request2 == null ? (cc<AckMessagesRequest>) (cc) bz.a : new bz(request2);
  }

  @Override
  public cc chainResult(cc tcc, df proto) {
    AckMessagesRequest request = (AckMessagesRequest) proto;
    // The proto must be an AckMessagesRequest or the cast throws ClassCastException; it is passed
    // to s.a with tcc, a new AckMessagesFunction2 and ax.INSTANCE.
    return s.a(tcc, new AckMessagesFunction2(request), ax.INSTANCE);
  }

  @Override
  public void sendRequest(UUID uuid, RpcStatus rpcStatus, int rpcAttemptNum,
      EventsLogger eventsLogger) {
    AccountIdentifier accountId = this.account.getAccountInfo().getAccountId();
    q clientId = this.account.getClientId();
    Charset charset = bt.b;
    // The client id is logged as an empty string when clientId.a() returns 0; otherwise it is
    // decoded with the bt.b charset.
    eventsLogger.logRpc(accountId, clientId.a() == 0 ? "" : clientId.a(charset),
        uuid.toString(), RpcMethod.ACK_MESSAGES, rpcStatus, rpcAttemptNum);
  }

  @Override
  public void sendSuccess(UUID uuid, Object response, EventsLogger eventsLogger) {
    AccountIdentifier accountId = this.account.getAccountInfo().getAccountId();
    q clientId = this.account.getClientId();
    Charset charset = bt.b;
    // Success is logged with attempt number -1, whereas sendRequest logs the caller's
    // rpcAttemptNum.
    eventsLogger.logRpc(accountId, clientId.a() == 0 ? "" : clientId.a(charset),
        uuid.toString(), RpcMethod.ACK_MESSAGES, RpcStatus.RPC_SUCCESS, -1);
  }

  @Override
  public Object parseResponse(df proto) {
    // Ack replies are not parsed, so callers always receive null.
    return null;
  }
}
