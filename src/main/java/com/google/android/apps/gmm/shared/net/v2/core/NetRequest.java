package com.google.android.apps.gmm.shared.net.v2.core;

import com.google.android.apps.gmm.shared.account.AccountId;

import javax.annotation.Nullable;

/**
 * A request as it was sent: its message, which callers read under several names, and the account
 * and auth token that it was sent with. Callbacks get it back with the response or error.
 */
public final class NetRequest<Q> {
  public final Q request;
  public final Q requestMessage;
  public final Q body;
  public final Q payload;
  @Nullable public final AccountId account;
  @Nullable public final String authToken;
  /** Send and result times, set by the RPC client. */
  public final ChartState chartState = new ChartState();

  public NetRequest(Q request, @Nullable AccountId account, @Nullable String authToken) {
    this.request = request;
    this.requestMessage = request;
    this.body = request;
    this.payload = request;
    this.account = account;
    this.authToken = authToken;
  }
}
