/*
 * Relays a signature RPC result to callback.b and updates the owning service on success. The
 * service records the request's account, and caches the signature under the constructor's
 * accountId when one is present. A failure leaves the service untouched and passes a
 * RequestException instead.
 */
package com.google.android.apps.gmm.localstream.library.area;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.a.cx;
import com.google.maps.fuel.Signature;

/** Simple {@link RpcCallback} used to process the signature response. */
final class SignatureCallback implements RpcCallback {
  private final cx callback;
  private final LocalStreamServiceImpl service;
  private final AccountId accountId;

  SignatureCallback(
      LocalStreamServiceImpl service, AccountId accountId, cx signatureFuture) {
    this.service = service;
    this.accountId = accountId;
    this.callback = signatureFuture;
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    Signature signatureResponse = (Signature) response;
    // The account is recorded before the presence check, so it is updated even when the response
    // carries no signature.
    service.currentAccount = request.account;
    // Only when bit 1 of version is set is the signature cached; the full response still goes to
    // callback.b in either case.
    if ((signatureResponse.version & 1) != 0) {
      service.cacheResponse(accountId, signatureResponse.signature);
    }
    callback.b(signatureResponse);
  }

  @Override
  public final void onFailure(NetRequest request, RequestError requestError) {
    callback.b(new RequestException(requestError));
  }
}
