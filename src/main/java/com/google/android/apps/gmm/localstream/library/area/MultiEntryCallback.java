/*
 * Turns a multi-entry RPC result into one call to callback.b. A transport failure becomes a
 * RequestException. A response that reports a status other than OK becomes a
 * FollowControllerOperationException. Any other response is passed on as it is.
 */
package com.google.android.apps.gmm.localstream.library.area;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.a.cx;
import com.google.maps.common.entity.StatusCode;
import com.google.maps.fuel.MultiEntryMessage;

/** Simple {@link RpcCallback} used to process a multi-entry response. */
final class MultiEntryCallback implements RpcCallback {
  private final cx callback;

  MultiEntryCallback(cx callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    MultiEntryMessage multiEntryResponse = (MultiEntryMessage) response;
    // total is read as a StatusCode only when bit 1 of version is set; with that bit clear, the
    // response is passed on unchecked.
    if ((multiEntryResponse.version & 1) != 0) {
      StatusCode statusCode = StatusCode.forNumber(multiEntryResponse.total);
      // A number that StatusCode does not know becomes UNKNOWN_STATUS_CODE, which is not OK and so
      // is reported as an exception.
      if ((statusCode == null ? StatusCode.UNKNOWN_STATUS_CODE : statusCode) != StatusCode.OK) {
        callback.b(new FollowControllerOperationException(
            (statusCode = StatusCode.forNumber(multiEntryResponse.total)) == null ?
                StatusCode.UNKNOWN_STATUS_CODE : statusCode));
        // Returning here keeps the response from also reaching callback.b after the error has been
        // passed.
        return;
      }
    }
    callback.b(multiEntryResponse);
  }

  @Override
  public final void onFailure(NetRequest request, RequestError requestError) {
    callback.b(new RequestException(requestError));
  }
}
