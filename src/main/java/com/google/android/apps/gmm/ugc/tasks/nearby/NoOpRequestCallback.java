/*
 * RPC callback whose success and failure handlers both return without acting, so a request sent
 * with it completes without any follow-up work; the description given to the constructor is not
 * kept.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;

/** Callback that ignores all results. */
final class NoOpRequestCallback implements RpcCallback {
  NoOpRequestCallback(String description) {
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
  }
}
