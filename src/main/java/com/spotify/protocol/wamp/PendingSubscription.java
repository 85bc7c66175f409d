/*
 * A subscribe request waiting for its SUBSCRIBED reply and then receiving events: it links the
 * request id, the result the caller holds and the event type. Equality uses only the request id.
 */
package com.spotify.protocol.wamp;

import com.spotify.protocol.types.Types.RequestId;

/**
 * A single subscription waiting for a remote subscription.
 */
final class PendingSubscription<T> {
  public final Class<T> eventType;
  public final RequestId requestId;
  public final SubscriptionResult<T> result;

  /**
   * A null request id throws NullPointerException, as the id is the map key in the registry.
   */
  PendingSubscription(RequestId requestId, SubscriptionResult<T> result, Class<T> eventType) {
    this.eventType = eventType;
    if (requestId == null) {
      throw new NullPointerException("Null is not allowed here.");
    }
    this.requestId = requestId;
    this.result = result;
  }

  /**
   * Two subscriptions with the same request id are equal whatever their result or event type.
   */
  @Override public final int hashCode() {
    return requestId.hashCode();
  }

  @Override public final boolean equals(Object obj) {
    if (obj instanceof PendingSubscription) {
      PendingSubscription reg = (PendingSubscription) obj;
      return requestId.equals(reg.requestId);
    }
    return false;
  }
}
