package com.google.android.apps.gmm.shared.net.v2.core.request;

import com.google.ag.dp;
import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.proto.NetConfig;
import com.google.android.apps.gmm.shared.net.proto.NetRequest;
import com.google.android.apps.gmm.shared.net.proto.RequestLimits;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicy;
import com.google.android.apps.gmm.shared.net.proto.ServerType;
import com.google.au.proto.RequestType2;

import javax.annotation.Nullable;

/**
 * The settings of a kind of request, set field by field and turned into a RequestConfig. Callers
 * set each setting under one of several names; RequestConfig takes the first one set.
 */
public final class RpcRequestBuilder {
  /** How the request is sent. */
  @Nullable public NetConfig netConfig = NetConfig.DEFAULT_INSTANCE;
  @Nullable public NetConfig priority;

  public RetryPolicy retryPolicy = RetryPolicy.DEFAULT_INSTANCE;
  public RequestLimits timeoutPolicy = RequestLimits.DEFAULT_INSTANCE;

  /** The request's HTTP settings. */
  @Nullable public NetRequest netRequest = NetRequest.DEFAULT_INSTANCE;
  @Nullable public NetRequest request;
  @Nullable public NetRequest compression;

  @Nullable public AccountId account;
  @Nullable public AccountId extras;

  @Nullable public LocationInfo location;
  @Nullable public LocationInfo locationInfo;

  /** The kind of request. */
  @Nullable public RequestType2 requestType;
  @Nullable public RequestType2 operation;
  @Nullable public RequestType2 methodId;

  /** The default instance of the response message, which parses the response. */
  @Nullable public dp<?> responseProto;
  @Nullable public dp<?> responseMessage;
  @Nullable public dp<?> responsePrototype;
  @Nullable public dp<?> extension;
  @Nullable public dp<?> responseType;
  @Nullable public dp<?> response;
  @Nullable public dp<?> responseTemplate;
  @Nullable public dp<?> defaultResponse;

  /** The server the request goes to. */
  @Nullable public ServerType serverType;
  @Nullable public ServerType requestDelegate;
  @Nullable public ServerType server;

  /** The first of the values that is set, or null when none is. */
  @SafeVarargs
  @Nullable
  static <T> T firstSet(T... values) {
    for (T value : values) {
      if (value != null) {
        return value;
      }
    }
    return null;
  }

  public final RpcRequestBuilder setRetryPolicy(RetryPolicy retryPolicy) {
    this.retryPolicy = retryPolicy;
    return this;
  }

  public final RpcRequestBuilder withRetryPolicy(RetryPolicy retryPolicy) {
    return setRetryPolicy(retryPolicy);
  }

  public final RpcRequestBuilder setRequestLimits(RequestLimits requestLimits) {
    this.timeoutPolicy = requestLimits;
    return this;
  }

  public final RpcRequestBuilder withRequestLimits(RequestLimits requestLimits) {
    return setRequestLimits(requestLimits);
  }

  public final RpcRequestBuilder setServerType(ServerType serverType) {
    this.serverType = serverType;
    return this;
  }

  public final RpcRequestBuilder setNetConfig(NetConfig netConfig) {
    this.netConfig = netConfig;
    return this;
  }

  public final RpcRequestBuilder setNetRequest(NetRequest netRequest) {
    this.netRequest = netRequest;
    return this;
  }

  public final RpcRequestBuilder setRequestType(RequestType2 requestType) {
    this.requestType = requestType;
    return this;
  }

  public final RpcRequestBuilder setRequestTypeFromId(RequestType2 requestType) {
    return setRequestType(requestType);
  }

  public final RpcRequestBuilder setResponseProto(dp<?> responseProto) {
    this.responseProto = responseProto;
    return this;
  }

  public final RpcRequestBuilder setResponseMessage(dp<?> responseProto) {
    return setResponseProto(responseProto);
  }
}
