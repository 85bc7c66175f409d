/*
 * Builds an UnregisterRequest that carries only the given envelope, chains it to
 * UnregisterFunction, and logs each attempt and the success under RpcMethod.UNREGISTER for the
 * held account. Unlike the other calls here, parseResponse does not read the reply and always
 * reports RpcResultStatus.SUCCESS.
 */
package com.google.android.libraries.messaging.lighter.backend.request;

import app.proto.FourFieldMessage;
import app.proto.messaging.backend.api.UnregisterRequest;
import app.proto.messaging.backend.api.UnregisterRequestBuilder;

import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.df;
import com.google.ag.q;
import com.google.android.libraries.messaging.lighter.backend.logging.EventsLogger;
import com.google.android.libraries.messaging.lighter.contact.Account;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.result.RpcResultBuilder;
import com.google.android.libraries.messaging.lighter.result.RpcResultStatus;
import com.google.common.util.a.ax;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.s;
import com.google.messaging.rpc.RpcMethod;
import com.google.messaging.rpc.RpcStatus;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Data provider that creates the unregister request and sends it to the server.
 */
public final class UnregisterCall implements DataProvider {
  /**
   * Used only for logging; buildRequest puts no account data into the request.
   */
  private final Account account;

  public UnregisterCall(Account account) {
    this.account = account;
  }

  @Override
  public cc<UnregisterRequest> buildRequest(FourFieldMessage envelope) {
    UnregisterRequestBuilder builder =
        (UnregisterRequestBuilder) UnregisterRequest.defaultInstance.a(br.e, null);
    builder.G();
    UnregisterRequest request = (UnregisterRequest) builder.b_3;
    // A null envelope throws NullPointerException; otherwise the envelope is the only field this
    // method sets on the request.
    if (envelope == null) {
      throw new NullPointerException();
    } else {
      request.envelope = envelope;
      request = (UnregisterRequest) builder.L();
      // A null built request yields bz.a in place of a new bz around the request.
      return request == null ? (cc<UnregisterRequest>) (cc) bz.a : new bz(request);
    }
  }

  @Override
  public Object parseResponse(df proto) {
    // The proto argument is not read, so any reply that reaches parsing produces a SUCCESS result.
    return new RpcResultBuilder().setStatus(RpcResultStatus.SUCCESS).build();
  }

  @Override
  public cc chainResult(cc tcc, df proto) {
    // The proto is cast to UnregisterRequest, so any other message type throws ClassCastException.
    return s.a(tcc, new UnregisterFunction((UnregisterRequest) proto), ax.INSTANCE);
  }

  @Override
  public void sendRequest(
      UUID uuid, RpcStatus rpcStatus, int rpcAttemptNum, EventsLogger eventsLogger) {
    AccountIdentifier accountId = this.account.getAccountInfo().getAccountId();
    q clientId = this.account.getClientId();
    Charset charset = bt.b;
    // The client id is logged as an empty string when clientId.a() returns 0; otherwise it is
    // decoded with the bt.b charset.
    eventsLogger.logRpc(
        accountId,
        clientId.a() == 0 ? "" : clientId.a(charset),
        uuid.toString(),
        RpcMethod.UNREGISTER,
        rpcStatus,
        rpcAttemptNum);
  }

  @Override
  public void sendSuccess(UUID uuid, Object response, EventsLogger eventsLogger) {
    AccountIdentifier accountId = this.account.getAccountInfo().getAccountId();
    q clientId = this.account.getClientId();
    Charset charset = bt.b;
    // Success is logged with attempt number -1, whereas sendRequest logs the caller's
    // rpcAttemptNum.
    eventsLogger.logRpc(
        accountId,
        clientId.a() == 0 ? "" : clientId.a(charset),
        uuid.toString(),
        RpcMethod.UNREGISTER,
        RpcStatus.RPC_SUCCESS,
        -1);
  }
}
