/*
 * Replies carry the RequestId of the request they answer, events carry the SubscriptionId from
 * onSubscribed, and errors carry the error with its arguments, so an implementation can match each
 * message to what it sent.
 */
package com.spotify.protocol;

import com.spotify.protocol.mappers.ValueReader;
import com.spotify.protocol.types.Types.RequestId;
import com.spotify.protocol.types.Types.SubscriptionId;

/** Told of each WAMP message the client receives, one method per message type. */
public interface MessageListener {
  void onWelcome(ValueReader details);

  void onAbort(ValueReader details, String reason);

  void onGoodbye(String reason);

  void onSubscribed(RequestId requestId, SubscriptionId subscriptionId);

  void onSubscribeError(RequestId requestId, ValueReader arguments, String error);

  /**
   * Unlike the other error callbacks, this one gets no request id, arguments or error text.
   */
  void onUnsubscribeError();

  void onEvent(SubscriptionId subscriptionId, ValueReader keywordArguments);

  void onResult(RequestId requestId, ValueReader keywordArguments);

  void onCallError(RequestId requestId, ValueReader arguments, String error);
}
