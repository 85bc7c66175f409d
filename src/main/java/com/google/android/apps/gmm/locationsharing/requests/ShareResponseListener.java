/*
 * Passes an RPC's outcome to the future's b method. A success passes the LocationSharingResponse.
 * A failure passes an ErrorCodeException whose message carries the error code. Neither path
 * touches the future once it has been cancelled.
 */
package com.google.android.apps.gmm.locationsharing.requests;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.a.cx;
import com.google.protos.locationsharing.api.LocationSharingResponse;

/** Completes a future with the response or the error of an RPC. */
public final class ShareResponseListener implements RpcCallback {

  private final cx future;

  public ShareResponseListener(RequestConfig config, cx future,
      AccountId account) {
    this.future = future;
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    if (!future.isCancelled()) {
      future.b(new ErrorCodeException(error.errorCode));
    }
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    // Any other response type fails here with ClassCastException, before the cancellation check
    // runs.
    LocationSharingResponse result = (LocationSharingResponse) response;
    if (!future.isCancelled()) {
      future.b(result);
    }
  }
}
