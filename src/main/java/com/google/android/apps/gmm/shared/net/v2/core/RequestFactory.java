package com.google.android.apps.gmm.shared.net.v2.core;

import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;

/**
 * Makes the services that send one kind of request, and holds the settings they send it with.
 * Implementations name the two methods in several ways and write one of each group; each default
 * hands on to the next name in its group, round the ring, so a call under any name reaches the
 * written one.
 */
public interface RequestFactory<Q, R> {

  // The request settings.

  default RpcRequestBuilder getRequestBuilder() {
    return getRequest();
  }

  default RpcRequestBuilder getRequest() {
    return getConfig();
  }

  default RpcRequestBuilder getConfig() {
    return getOptions();
  }

  default RpcRequestBuilder getOptions() {
    return getRequestConfig();
  }

  default RpcRequestBuilder getRequestConfig() {
    return getRequestSpec();
  }

  default RpcRequestBuilder getRequestSpec() {
    return getRequestTemplate();
  }

  default RpcRequestBuilder getRequestTemplate() {
    return getSpec();
  }

  default RpcRequestBuilder getSpec() {
    return newRequest();
  }

  default RpcRequestBuilder newRequest() {
    return options();
  }

  default RpcRequestBuilder options() {
    return getSettings();
  }

  default RpcRequestBuilder getSettings() {
    return getTemplate();
  }

  default RpcRequestBuilder getTemplate() {
    return getRpcDefinition();
  }

  default RpcRequestBuilder getRpcDefinition() {
    return getRequestBuilder();
  }

  // A new service.

  default RpcService<Q, R> createService() {
    return createCall();
  }

  default RpcService<Q, R> createCall() {
    return createCaller();
  }

  default RpcService<Q, R> createCaller() {
    return createGenericClient();
  }

  default RpcService<Q, R> createGenericClient() {
    return createHandler();
  }

  default RpcService<Q, R> createHandler() {
    return createInvoker();
  }

  default RpcService<Q, R> createInvoker() {
    return createRequest();
  }

  default RpcService<Q, R> createRequest() {
    return createRequestHandler();
  }

  default RpcService<Q, R> createRequestHandler() {
    return createRpc();
  }

  default RpcService<Q, R> createRpc() {
    return createRpcService();
  }

  default RpcService<Q, R> createRpcService() {
    return createSender();
  }

  default RpcService<Q, R> createSender() {
    return getRpc();
  }

  default RpcService<Q, R> getRpc() {
    return getRpcService();
  }

  default RpcService<Q, R> getRpcService() {
    return getRpcSpec();
  }

  default RpcService<Q, R> getRpcSpec() {
    return getService();
  }

  default RpcService<Q, R> getService() {
    return newCaller();
  }

  default RpcService<Q, R> newCaller() {
    return newClient();
  }

  default RpcService<Q, R> newClient() {
    return newRpc();
  }

  default RpcService<Q, R> newRpc() {
    return newService();
  }

  default RpcService<Q, R> newService() {
    return newServiceCall();
  }

  default RpcService<Q, R> newServiceCall() {
    return getClient();
  }

  default RpcService<Q, R> getClient() {
    return sender();
  }

  default RpcService<Q, R> sender() {
    return createClient();
  }

  default RpcService<Q, R> createClient() {
    return newCall();
  }

  default RpcService<Q, R> newCall() {
    return newRpcFactory();
  }

  default RpcService<Q, R> newRpcFactory() {
    return createService();
  }
}
