package com.spotify.protocol.wamp;

/**
 * Client implementation for WAMP.
 */
public interface WampClient {

  /**
   * Close the connection to the server.
   */
  void close();

  /**
   * Subscribe to event type {@code T}.
   * @param uri The event to listen to.
   * @param eventType The event type of the data.
   * @param <T> The type of the event.
   * @return A subscription result future.
   */
  <T> SubscriptionResult<T> subscribe(String uri, Class<T> eventType);

  /**
   * Call {@code uri} endpoint and retrieve a result of type {@code T}
   * @param uri The endpoint to call.
   * @param returnType The type of the return value.
   * @param <T> The type of the return value.
   * @return A result future.
   */
  <T> ResultFuture<T> call(String uri, Class<T> returnType);

  /**
   * Call {@code uri} endpoint and retrieve a result of type {@code T}.
   * @param uri The endpoint to call.
   * @param argument required parameter for the call.
   * @param returnType The typed of the return value.
   * @param <T> The type of the return value.
   * @return A result future.
   */
  <T> ResultFuture<T> call(String uri, Object argument, Class<T> returnType);
}
