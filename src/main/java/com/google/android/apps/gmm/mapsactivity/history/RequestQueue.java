package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedDeque;

/** Sends requests, one at a time, and notifies {@link RequestListener}s with the requests. */
class RequestQueue<
    Request extends df, Response extends df,  Metadata> {

  public static final com.google.common.h.c_2 LOG =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/mapsactivity/c/ae");

  /** Contains service used to send requests to the server. */
  private final RpcService<Request, Response> service;

  /** Thread on which the RPC callbacks run. */
  private final ThreadType callbackThread;

  /** Contains listeners that listen for requests sent/received by queue. */
  public final List<RequestListener<Request, Response, Metadata>> listeners;

  /** Contains thread safe deque holding pending requests. */
  public final Queue<PendingRequest> pendingRequests;

  /** The request that is currently in flight. */
  public Optional<PendingRequest> inFlight;

  /** Transforms each request right before it is sent. */
  private final RequestTransformer<Request> transformer;

  /**
   * Nothing is in flight until the first enqueue.
   */
  RequestQueue(
      RpcService<Request, Response> service,
      RequestTransformer<Request> transformer,
      ThreadType callbackThread) {
    this.service = service;
    this.listeners = new ArrayList<>();
    this.transformer = transformer;
    this.callbackThread = callbackThread;
    // A concurrent deque. RequestCallback also drains it, inside synchronized(queue).
    this.pendingRequests = new ConcurrentLinkedDeque<>();
    this.inFlight = (Optional<PendingRequest>) (Optional) Optional.absent();
  }

  /** Adds a listener to this queue. */
  synchronized final void addListener(RequestListener<Request, Response, Metadata> listener) {
    listeners.add(listener);
  }

  /** Enqueues a {@link Request} to be sent to the server. */
  synchronized final void enqueue(
      Request request, Metadata metadata,
      Optional<RequestListener<Request, Response, Metadata>> completionListener) {
    // Metadata reaches every listener at enqueue time, before the request is sent or queued.
    for (RequestListener<Request, Response, Metadata> listener : listeners) {
      listener.onMetadata(metadata);
    }

    if (completionListener.isPresent()) {
      completionListener.get().onMetadata(metadata);
    }

    // At most one request is in flight. The others wait and go out in FIFO order.
    if (inFlight.isPresent()) {
      pendingRequests.add(new PendingRequest(request, completionListener));
    } else {
      PendingRequest pendingRequest = new PendingRequest(request, completionListener);
      // inFlight is set before sending, so an enqueue reached during the send queues instead of
      // sending a second request.
      inFlight = Optional.of(pendingRequest);
      sendRequest(request, completionListener);
    }
  }

  /** Dispatch the next request after the server responds or fails. */
  synchronized final void dispatchNext() {
    PendingRequest headRequest = pendingRequests.poll();
    // An empty queue clears inFlight, so the next enqueue sends directly.
    inFlight = null != headRequest
        ? Optional.of(headRequest)
        : Optional.absent();
    if (inFlight.isPresent()) {
      sendRequest((Request) inFlight.get().request, inFlight.get().callback);
    }
  }

  private final void sendRequest(Request request,
      Optional<RequestListener<Request, Response, Metadata>> completionListener) {
    // The transform runs at send time, not at enqueue. The callback keeps the transformed request,
    // while PendingRequest keeps the original.
    Request realRequest = transformer.transform(request);
    service.execute(
        realRequest, new RequestCallback(this, realRequest, completionListener), callbackThread);
  }
}
