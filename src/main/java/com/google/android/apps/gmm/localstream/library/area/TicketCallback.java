/*
 * Relays a ticket RPC result to callback.b and updates the owning service on success. The service
 * records the request's account, and caches the token under the constructor's accountId when one
 * is present. A failure leaves the service untouched and passes a RequestException instead.
 */
package com.google.android.apps.gmm.localstream.library.area;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.a.cx;
import com.google.maps.fuel.Ticket;

/** Simple {@link RpcCallback} used to process the ticket response. */
final class TicketCallback implements RpcCallback {
  private final cx callback;
  private final LocalStreamServiceImpl service;
  private final AccountId accountId;

  TicketCallback(
      LocalStreamServiceImpl service, AccountId accountId, cx ticketFuture) {
    this.service = service;
    this.accountId = accountId;
    this.callback = ticketFuture;
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    Ticket ticketResponse = (Ticket) response;
    // The account is recorded before the presence check, so it is updated even when the response
    // carries no token.
    service.currentAccount = request.account;
    // Only when bit 1 of version is set is the token cached; the full response still reaches
    // callback.b either way.
    if ((ticketResponse.version & 1) != 0) {
      service.cacheResponse(accountId, ticketResponse.token);
    }
    callback.b(ticketResponse);
  }

  @Override
  public final void onFailure(NetRequest request, RequestError requestError) {
    callback.b(new RequestException(requestError));
  }
}
