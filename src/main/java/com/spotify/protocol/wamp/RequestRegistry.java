/*
 * Shared bookkeeping between DefaultClient, which adds entries when it sends, and
 * ClientMessageHandler, which looks them up and removes them when replies arrive. All maps are
 * concurrent so both sides can use them from different threads.
 */
package com.spotify.protocol.wamp;

import com.spotify.protocol.types.Types.RequestId;
import com.spotify.protocol.types.Types.SubscriptionId;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps track of outstanding request-response and subscription messages.
 */
public final class RequestRegistry {
  /**
   * Starts at 0 and is used for both requests and subscriptions, so the first request gets id 0,
   * the next 1, and so on.
   */
  public final AtomicInteger nextId = new AtomicInteger(0);
  public final Map<RequestId, PendingRequest<?>> pendingRequests =
      new ConcurrentHashMap<RequestId, PendingRequest<?>>();
  public final Map<RequestId, PendingSubscription<?>> pendingSubscriptions =
      new ConcurrentHashMap<RequestId, PendingSubscription<?>>();
  /**
   * Filled on SUBSCRIBED; lets EVENT messages, which carry only a subscription id, find their
   * pending subscription.
   */
  public final Map<SubscriptionId, RequestId> subscriptionRequests =
      new ConcurrentHashMap<SubscriptionId, RequestId>();

  /**
   * The request is stored before it is returned, so a reply arriving right after the send can find
   * it.
   */
  final <T> PendingRequest<T> createRequest(Class<T> resultType) {
    RequestId requestId = RequestId.from(nextId.getAndIncrement());
    PendingRequest<T> pr =
        new PendingRequest<T>(requestId, new ResultFuture<T>(), resultType);
    this.pendingRequests.put(pr.requestId, pr);
    return pr;
  }
}
