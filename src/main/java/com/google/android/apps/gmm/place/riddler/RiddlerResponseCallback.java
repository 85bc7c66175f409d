/*
 * Wraps the caller's RpcCallback for one request sent by RiddlerPresenter.fetchAsync and filters
 * the network results. A result is forwarded only if its request is still the presenter's pending
 * request, compared by identity, and the activity is resumed. It is then posted to the UI thread,
 * where ResponseSuccessRunnable or ResponseFailureRunnable invokes the caller and clears the
 * pending request.
 */
package com.google.android.apps.gmm.place.riddler;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.protos.gmm.server.RiddlerRequest;
import com.google.protos.gmm.server.RiddlerResponse;

/**
 * Implementation of the RpcCallback interface used to response to a riddler request. If the
 * request it receives is current, then the delegate callback is invoked on the UI thread.
 */
final class RiddlerResponseCallback implements RpcCallback<RiddlerRequest, RiddlerResponse> {
  public final RpcCallback<RiddlerRequest, RiddlerResponse> callback;
  public final RiddlerPresenter presenter;
  private final RiddlerRequest request;

  public RiddlerResponseCallback(
      RiddlerPresenter presenter,
      RiddlerRequest request,
      RpcCallback<RiddlerRequest, RiddlerResponse> callback) {
    this.presenter = presenter;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public final void onFailure(NetRequest header, RequestError error) {
    // A request replaced by a newer fetchAsync call, or one already answered, fails this check,
    // and its result is dropped without reaching the caller.
    if (!presenter.isCurrentRequest(request)) {
      return;
    }
    // Dropping the result here leaves the pending request in place, because only the posted
    // runnables clear it.
    if (!presenter.lifecycle.isResumed()) {
      return;
    }
    presenter.scheduler.execute(new ResponseFailureRunnable(this, header, error), ThreadType.UI_THREAD);
  }

  @Override
  public final void onSuccess(NetRequest header, RiddlerResponse response) {
    if (!presenter.isCurrentRequest(request)) {
      return;
    }
    if (!presenter.lifecycle.isResumed()) {
      return;
    }
    presenter.scheduler.execute(new ResponseSuccessRunnable(this, header, response), ThreadType.UI_THREAD);
  }
}
