package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.SaveCallback;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.SizeProto;
import com.google.maps.proto.TravelMode3;

/** Listens for the response to a save request and notifies its callback accordingly. */
final class SaveResponseListener implements RpcCallback {
  private final SaveCallback callback;

  SaveResponseListener(SaveCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    // Any request error reports the save as failed; there is no retry here.
    this.callback.onResult(false);
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    // The response must be a SizeProto, and its height field holds the status number.
    SizeProto sizeProto = (SizeProto) response;
    int status = TravelMode3.forNumber(sizeProto.height);
    // A status of 0 is not a known value and counts as the default one.
    this.callback.onResult((status == 0 ? TravelMode3.DEFAULT : status) == TravelMode3.SUCCESS);
  }
}
