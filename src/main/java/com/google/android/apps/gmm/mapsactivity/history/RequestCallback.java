/*
 * Receives the outcome of the single request a RequestQueue has in flight and reports it, under
 * the queue's lock, to the queue's listeners and to the request's own optional listener. On
 * success both get onResponse with the sent request and the response. On failure both get
 * onRequest for the in-flight request, then every still-queued request is drained and reported to
 * the queue's listeners alone, so a failure discards the backlog. Both paths start with a
 * BACKGROUND_THREADPOOL.verifyCurrentThread call and end by calling dispatchNext.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;

import java.util.Iterator;

/**
 * Handles the server's answer to a request sent by a {@link RequestQueue}.
 */
final class RequestCallback implements RpcCallback {

  /**
   * Holds the transformed request that was actually sent, which onSuccess reports; onFailure
   * instead reports the untransformed request kept in queue.inFlight.
   */
  private final df request;
  private final RequestQueue queue;
  private final Optional listener;

  RequestCallback(
      RequestQueue queue,
      df request,
      Optional listener) {
    this.queue = queue;
    this.request = request;
    this.listener = listener;
  }

  /**
   * Notifies the listeners about the failed in-flight request, drops all queued requests while
   * notifying the listeners about each of them, and then dispatches the next request.
   */
  @Override
  public final void onFailure(NetRequest netRequest, RequestError error) {
    ThreadType.BACKGROUND_THREADPOOL.verifyCurrentThread(true);

    synchronized (queue) {
      // With nothing in flight only a message is logged, but the queued requests are still drained
      // below.
      if (queue.inFlight.isPresent()) {
        for (Iterator iterator = queue.listeners.iterator(); iterator.hasNext();) {
          RequestListener listener = (RequestListener) iterator.next();
          listener.onRequest(((PendingRequest) queue.inFlight.get()).request);
        }

        if (this.listener.isPresent()) {
          ((RequestListener) this.listener.get())
              .onRequest(((PendingRequest) queue.inFlight.get()).request);
        }

        queue.inFlight = Optional.absent();
      } else {
        Logger.logMessage("Failed request without in-flight request.");
      }

      PendingRequest headRequest = (PendingRequest) queue.pendingRequests.poll();
      Optional pendingRequestBb =
          headRequest != null ? Optional.of(headRequest) : Optional.absent();
      // Polls until the queue is empty; the drained requests' own completion listeners are not
      // called, only the queue's listeners.
      while (pendingRequestBb.isPresent()) {
        for (Iterator iterator = queue.listeners.iterator(); iterator.hasNext();) {
          RequestListener l = (RequestListener) iterator.next();
          l.onRequest(((PendingRequest) pendingRequestBb.get()).request);
        }

        headRequest = (PendingRequest) queue.pendingRequests.poll();
        pendingRequestBb =
            headRequest != null ? Optional.of(headRequest) : Optional.absent();
      }
    }

    // Runs after the synchronized block; dispatchNext takes the queue's lock again and, after a
    // failure, finds only requests enqueued since the drain, or clears inFlight if there are none.
    queue.dispatchNext();
  }

  @Override
  public final void onSuccess(NetRequest netRequest, Object response) {
    df proto = (df) response;

    ThreadType.BACKGROUND_THREADPOOL.verifyCurrentThread(true);

    synchronized (queue) {
      for (Iterator iterator = queue.listeners.iterator(); iterator.hasNext();) {
        RequestListener listener = (RequestListener) iterator.next();
        listener.onResponse(request, proto);
      }

      if (this.listener.isPresent()) {
        ((RequestListener) this.listener.get()).onResponse(request, proto);
      }
    }

    queue.dispatchNext();
  }
}
