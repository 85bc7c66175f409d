/*
 * Client side of the session: hello opens it, call and subscribe send requests, close sends a
 * GOODBYE. Each request is registered in the RequestRegistry before its message is sent, and the
 * returned future is completed later by ClientMessageHandler, which the constructor adds to the
 * connection's dispatcher. A send failure fails the returned future or result at once instead of
 * throwing.
 */
package com.spotify.protocol.wamp;

import com.spotify.protocol.MessageListener;
import com.spotify.protocol.WampOptions;
import com.spotify.protocol.error.SendException;
import com.spotify.protocol.mappers.MappingException;
import com.spotify.protocol.mappers.ValueReader;
import com.spotify.protocol.types.Message;
import com.spotify.protocol.types.Types.RequestId;
import com.spotify.protocol.wamp.error.ProtocolError;

/**
 * Default wamp client implementation
 */
public final class DefaultClient implements WampClient {
  /**
   * WAMP message type codes; SUBSCRIBE and CALL must match the request types EventDispatcher reads
   * from ERROR messages.
   */
  private static final int HELLO = 1;
  private static final int GOODBYE = 6;
  private static final int SUBSCRIBE = 32;
  private static final int CALL = 48;

  public final RequestRegistry registry;
  private final WampConnection connection;
  private final MessageListener messageHandler = new ClientMessageHandler(this);
  /**
   * Read by ClientMessageHandler on WELCOME or ABORT; volatile so the id written by hello is
   * visible to the thread handling incoming messages.
   */
  public volatile RequestId currentRequestId;
  public ShutdownListener shutdownListener;

  /**
   * Falls back to a description of the mapping failure when the error arguments cannot be read as
   * a string.
   */
  static ProtocolError parseError(ValueReader arguments, String error) {
    String details;
    try {
      details = arguments.asString();
    } catch (MappingException e) {
      details = String.format("Could not parse error details: %s", e.getMessage());
    }
    return new ProtocolError(details, error);
  }

  /**
   * The message handler is added here, so a client only sees replies that arrive after it is
   * constructed.
   */
  public DefaultClient(WampConnection connection, RequestRegistry registry) {
    this.connection = connection;
    this.registry = registry;
    this.connection.dispatcher.addListener(messageHandler);
  }

  /**
   * currentRequestId is set before sending so a WELCOME arriving during send already finds the
   * request; on send failure the request is removed and its future failed.
   */
  public final <T> ResultFuture<T> hello(Class<T> returnType) {
    PendingRequest<T> request = this.registry.createRequest(returnType);
    this.currentRequestId = request.requestId;
    try {
      this.connection.send(new Object[]{HELLO, "spotify", this.connection.helloDetails});
    } catch (SendException e) {
      this.registry.pendingRequests.remove(this.currentRequestId);
      request.future.fail(e);
    }
    return request.future;
  }

  /**
   * A failed send is swallowed, so close never throws and gives no sign the GOODBYE was lost.
   */
  @Override public final void close() {
    try {
      Message msg = new Message("The client is shutting down");
      this.connection.send(new Object[]{GOODBYE, msg, "wamp.client_request.system_shutdown"});
    } catch (SendException e) {
    }
  }

  /**
   * Sends [CALL, id, empty options, uri] with no arguments; the reply is matched by the raw
   * request id.
   */
  @Override public final <T> ResultFuture<T> call(String uri, Class<T> returnType) {
    PendingRequest<T> pendingResult = this.registry.createRequest(returnType);
    try {
      this.connection.send(
          new Object[] { CALL, pendingResult.requestId.getRaw(), WampOptions.EMPTY, uri });
    } catch (SendException e) {
      pendingResult.future.fail(e);
    }
    return pendingResult.future;
  }

  /**
   * The argument is placed at index 5, the WAMP ArgumentsKw slot, with a null positional arguments
   * list at index 4.
   */
  @Override public final <T> ResultFuture<T> call(String uri, Object argument, Class<T> resultType) {
    PendingRequest<T> pendingResult = this.registry.createRequest(resultType);

    try {
      this.connection.send(new Object[]{CALL, pendingResult.requestId.getRaw(), WampOptions.EMPTY,
          uri, null, argument});
    } catch (SendException e) {
      pendingResult.future.fail(e);
    }
    return pendingResult.future;
  }

  /**
   * Takes its id from the same counter as createRequest, so request and subscription ids never
   * collide; the subscription is registered before sending so SUBSCRIBED and ERROR replies can
   * find it.
   */
  @Override public final <T> SubscriptionResult<T> subscribe(String uri, Class<T> eventType) {
    final RequestId requestId = RequestId.from(this.registry.nextId.getAndIncrement());
    SubscriptionResult<T> result = new SubscriptionResult<T>();
    PendingSubscription<T> registration =
        new PendingSubscription<T>(requestId, result, eventType);
    this.registry.pendingSubscriptions.put(registration.requestId, registration);
    try {
      this.connection.send(new Object[] { SUBSCRIBE, registration.requestId.getRaw(), null, uri });
    } catch (SendException e) {
      registration.result.fail(e);
    }
    return registration.result;
  }
}
