/*
 * Adapts an RPC callback to an ActivityListener by casting the request message to
 * NavigationUpdate. Both outcomes call setAllowed(true) on BACKGROUND_THREADPOOL before notifying.
 * On success the listener also gets the LocationQuery2 response. On failure it gets the request
 * alone, and the error is dropped.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.android.apps.gmm.mapsactivity.api.ActivityListener;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;

/**
 * A proxy callback that forwards request results to an ActivityListener.
 */
final class ActivityRecordCallback implements RpcCallback {
  private final ActivityListener recorder;

  ActivityRecordCallback(ActivityListener recorder) {
    this.recorder = recorder;
  }

  @Override
  public final void onFailure(NetRequest request, RequestError request2) {
    ThreadType.BACKGROUND_THREADPOOL.setAllowed(true);
    recorder.onNavigationUpdate((NavigationUpdate) request.requestMessage);
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    // The response must be a LocationQuery2. Any other type throws ClassCastException before
    // setAllowed runs, so the listener is not called.
    LocationQuery2 query = (LocationQuery2) response;
    ThreadType.BACKGROUND_THREADPOOL.setAllowed(true);
    recorder.onNavigationUpdate(
        (NavigationUpdate) request.requestMessage, query);
  }
}
