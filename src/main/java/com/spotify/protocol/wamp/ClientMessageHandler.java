/*
 * Turns decoded server messages into outcomes for the client's pending work, reading and updating
 * the maps in the client's RequestRegistry. Replies to hello and calls complete or fail the
 * matching PendingRequest and remove it, so each completes at most once. SUBSCRIBED records which
 * request a subscription id belongs to, and EVENT uses that link to feed each event to the
 * PendingSubscription. A server shutdown GOODBYE reaches the client's ShutdownListener.
 */
package com.spotify.protocol.wamp;

import com.spotify.protocol.MessageListener;
import com.spotify.protocol.mappers.ValueReader;
import com.spotify.protocol.types.Types.RequestId;
import com.spotify.protocol.types.Types.SubscriptionId;

final class ClientMessageHandler implements MessageListener {
  private final DefaultClient client;

  ClientMessageHandler(DefaultClient client) {
    this.client = client;
  }

  /**
   * WELCOME carries no request id, so the pending hello is found through client.currentRequestId,
   * which DefaultClient.hello sets before sending; removing it first means a repeated WELCOME
   * finds nothing.
   */
  @Override
  public final void onWelcome(ValueReader details) {
    PendingRequest<?> request =
        this.client.registry.pendingRequests.get(this.client.currentRequestId);
    if (request != null) {
      this.client.registry.pendingRequests.remove(this.client.currentRequestId);
      request.complete(details);
    }
  }

  /**
   * Fails the pending hello with a ProtocolError built from the abort details and reason URI.
   */
  @Override
  public final void onAbort(ValueReader details, String reason) {
    PendingRequest<?> request =
        this.client.registry.pendingRequests.get(this.client.currentRequestId);
    if (request != null) {
      this.client.registry.pendingRequests.remove(this.client.currentRequestId);
      request.future.fail(DefaultClient.parseError(details, reason));
    }
  }

  /**
   * Only the reason "wamp.error.system_shutdown" notifies the listener; the client's own close
   * reason does not, and a null listener is skipped.
   */
  @Override public final void onGoodbye(String reason) {
    if (!"wamp.client_request.system_shutdown".equals(reason)
        && "wamp.error.system_shutdown".equals(reason)) {
      ShutdownListener listener = this.client.shutdownListener;
      if (listener != null) {
        listener.onShutdown();
      }
    }
  }

  /**
   * The subscription id to request id link is stored even when no pending subscription exists;
   * that case is only reported to the trace hook and logged as a non-debug message.
   */
  @Override public final void onSubscribed(RequestId requestId, SubscriptionId subscriptionId) {
    this.client.registry.subscriptionRequests.put(subscriptionId, requestId);
    PendingSubscription<?> registration = this.client.registry.pendingSubscriptions.get(requestId);
    if (registration == null) {
      final String msg = String.format("Cannot find a subscription record for [%s]", requestId);
      WampLog.traceHooks.onMissingSubscription();
      WampLog.logHandler.log(false, msg);
    }
    RequestId reg = this.client.registry.subscriptionRequests.get(subscriptionId);
    PendingSubscription<?> subscription =
        reg != null ? this.client.registry.pendingSubscriptions.get(reg) : null;
    SubscriptionResult<?> rs = subscription != null ? subscription.result : null;
    if (rs != null) {
      final boolean done = rs.done;
      final SubscriptionHandle handle = rs.subscription;
    }
  }

  /**
   * The pending subscription is removed only when it has a result, which is then failed with a
   * ProtocolError from the error arguments and URI.
   */
  @Override public final void onSubscribeError(RequestId requestId, ValueReader arguments,
      String error) {
    PendingSubscription<?> pendingSubscription =
        this.client.registry.pendingSubscriptions.get(requestId);
    SubscriptionResult<?> result = pendingSubscription != null ? pendingSubscription.result : null;
    if (result != null) {
      this.client.registry.pendingSubscriptions.remove(requestId);
      result.fail(DefaultClient.parseError(arguments, error));
    }
  }

  /**
   * Events are routed subscription id to request id to PendingSubscription; unknown ids are
   * dropped. The subscription stays registered, so every event decodes into eventType, overwrites
   * the result and calls the listener, while the one-count latch releases waiters only on the
   * first.
   */
  @Override
  public final void onEvent(SubscriptionId subscriptionId, ValueReader keywordArguments) {
    RequestId requestId = this.client.registry.subscriptionRequests.get(subscriptionId);
    PendingSubscription<?> handleable = null;
    if (requestId != null) {
      handleable = this.client.registry.pendingSubscriptions.get(requestId);
    }
    if (handleable != null) {
      try {
        final Result<?> result = new SuccessResult(keywordArguments.read(handleable.eventType));
        SubscriptionResult subscriptionResult = handleable.result;
        subscriptionResult.result = result;
        subscriptionResult.latch.countDown();
        subscriptionResult.onComplete();
      } catch (Exception e) {
        // A decode failure or a listener that throws fails the result, which also notifies any
        // error callback.
        handleable.result.fail(e);
      }
    }
  }

  /**
   * Unknown request ids are ignored; removal before completion keeps a duplicate RESULT from
   * completing the future twice.
   */
  @Override
  public final void onResult(RequestId requestId, ValueReader keywordArguments) {
    final PendingRequest<?> registration = this.client.registry.pendingRequests.get(requestId);
    if (registration != null) {
      this.client.registry.pendingRequests.remove(requestId);
      registration.complete(keywordArguments);
    }
  }

  /**
   * Fails the matching call's future with a ProtocolError; the request is removed so a later reply
   * with the same id is ignored.
   */
  @Override
  public final void onCallError(RequestId requestId, ValueReader arguments, String error) {
    PendingRequest<?> pendingRequests = this.client.registry.pendingRequests.get(requestId);
    if (pendingRequests != null) {
      this.client.registry.pendingRequests.remove(requestId);
      pendingRequests.future.fail(DefaultClient.parseError(arguments, error));
    }
  }

  @Override
  public final void onUnsubscribeError() {
  }
}
