/*
 * Passes the UgcTaskSetsResponse on success, and null on failure, to b of the future that
 * fetchTaskSet reads with a timeout. fetchTaskSet therefore sees an RPC error as a null result and
 * logs it as event 3.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.a.cx;
import com.google.protos.maps.tasks.UgcTaskSetsResponse;

/** Callback for nearby need task retrieval. */
final class TaskSetCallback implements RpcCallback {
  private final cx future;

  TaskSetCallback(cx future) {
    this.future = future;
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    this.future.b((Object) null);
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    UgcTaskSetsResponse taskSet = (UgcTaskSetsResponse) response;
    this.future.b(taskSet);
  }
}
