/*
 * Gives a sender of one request type two things: the builder of its request settings and a new
 * service. Implementers write only getRequestBuilder and createService, and every default here
 * returns exactly what one of those two returns. So whether callers share one builder or get a
 * fresh one, and whether each service is new, is up to the implementation alone. A subinterface
 * that redeclares one of these names as abstract, with a narrower return type, cuts that name off
 * from the real method, and its implementations must then write it themselves.
 */
package com.google.android.apps.gmm.shared.net.v2.core;

import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;

/**
 * Makes the services that send one kind of request, and holds the settings they send it with.
 * getRequestBuilder and createService are the real names; the others are names some callers give
 * them, and hand on to them.
 */
public interface RequestFactory<Q, R> {

  // The request settings.

  RpcRequestBuilder getRequestBuilder();


  /**
   * Each settings name below, newRequest included, returns the builder rather than a sent request.
   * A change made through any of them is a change to whatever getRequestBuilder returns.
   */
  default RpcRequestBuilder getRequest() {
    return getRequestBuilder();
  }

  default RpcRequestBuilder getConfig() {
    return getRequestBuilder();
  }

  default RpcRequestBuilder getOptions() {
    return getRequestBuilder();
  }

  default RpcRequestBuilder getRequestConfig() {
    return getRequestBuilder();
  }

  default RpcRequestBuilder getRequestSpec() {
    return getRequestBuilder();
  }

  default RpcRequestBuilder getRequestTemplate() {
    return getRequestBuilder();
  }

  default RpcRequestBuilder getSpec() {
    return getRequestBuilder();
  }

  default RpcRequestBuilder newRequest() {
    return getRequestBuilder();
  }

  default RpcRequestBuilder options() {
    return getRequestBuilder();
  }

  default RpcRequestBuilder getSettings() {
    return getRequestBuilder();
  }

  default RpcRequestBuilder getTemplate() {
    return getRequestBuilder();
  }

  default RpcRequestBuilder getRpcDefinition() {
    return getRequestBuilder();
  }

  // A new service.

  RpcService<Q, R> createService();

  /**
   * Each service name below, createRequest, getRpcSpec and sender included, takes no arguments and
   * returns createService's result unchanged.
   */
  default RpcService<Q, R> createCall() {
    return createService();
  }

  default RpcService<Q, R> createCaller() {
    return createService();
  }

  default RpcService<Q, R> createGenericClient() {
    return createService();
  }

  default RpcService<Q, R> createHandler() {
    return createService();
  }

  default RpcService<Q, R> createInvoker() {
    return createService();
  }

  default RpcService<Q, R> createRequest() {
    return createService();
  }

  default RpcService<Q, R> createRequestHandler() {
    return createService();
  }

  default RpcService<Q, R> createRpc() {
    return createService();
  }

  default RpcService<Q, R> createRpcService() {
    return createService();
  }

  default RpcService<Q, R> createSender() {
    return createService();
  }

  default RpcService<Q, R> getRpc() {
    return createService();
  }

  default RpcService<Q, R> getRpcService() {
    return createService();
  }

  default RpcService<Q, R> getRpcSpec() {
    return createService();
  }

  default RpcService<Q, R> getService() {
    return createService();
  }

  default RpcService<Q, R> newCaller() {
    return createService();
  }

  default RpcService<Q, R> newClient() {
    return createService();
  }

  default RpcService<Q, R> newRpc() {
    return createService();
  }

  default RpcService<Q, R> newService() {
    return createService();
  }

  default RpcService<Q, R> newServiceCall() {
    return createService();
  }

  default RpcService<Q, R> getClient() {
    return createService();
  }

  default RpcService<Q, R> sender() {
    return createService();
  }

  default RpcService<Q, R> createClient() {
    return createService();
  }

  default RpcService<Q, R> newCall() {
    return createService();
  }

  default RpcService<Q, R> newRpcFactory() {
    return createService();
  }
}
