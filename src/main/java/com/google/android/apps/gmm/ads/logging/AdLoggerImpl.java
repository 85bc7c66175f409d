/*
 * Sends ad pingbacks through one sendLog path. logUrl sends the shared default ParamList. logEvent
 * first builds a ParamList with a ctype entry and a ved entry. sendLog builds a NetRequest
 * carrying the ad URL, then sends the parameter list through a typed request from the
 * HttpRequestProvider, on the injected executor, with a new AdLogResponseHandler as callback. Both
 * fields are final, so calls need no particular order.
 */
package com.google.android.apps.gmm.ads.logging;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.shared.net.proto.NetRequest;
import com.google.android.apps.gmm.shared.net.proto.NetRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.params.Param;
import com.google.android.apps.gmm.shared.net.v2.params.ParamBuilder;
import com.google.android.apps.gmm.shared.net.v2.params.ParamList;
import com.google.android.apps.gmm.shared.net.v2.params.ParamListBuilder;
import com.google.android.apps.gmm.shared.net.v2.rpc.HttpRequestProvider;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class AdLoggerImpl implements AdLogger {

  /**
   * Dagger Lazy, so the provider is only created on the first get(); sendLog calls get() three
   * times per send and receives the same instance each time.
   */
  private final Lazy<HttpRequestProvider> networkService;
  /**
   * Passed to every send together with the response handler.
   */
  private final Executor executor;

  @f.b.a_2
  public AdLoggerImpl(Lazy<HttpRequestProvider> networkService, Executor executor) {
    this.networkService = networkService;
    this.executor = executor;
  }

  @Override
  public void logUrl(String adurl) {
    // No extra parameters: the URL goes out with the shared default list.
    sendLog(adurl, ParamList.DEFAULT_INSTANCE);
  }

  @Override
  public void logEvent(String adurl, int stepViewDurationSeconds, int clickTypeValue) {
    // Builds a two-entry list in a fixed order, ctype first and then ved. Example: clickTypeValue
    // 2 with duration 0 gives ctype="2" and ved="".
    ParamListBuilder paramListBuilder = (ParamListBuilder) ParamList.DEFAULT_INSTANCE.a(br.e, null);
    ParamBuilder paramBuilder = (ParamBuilder) Param.DEFAULT_INSTANCE.a(br.e, null);
    paramBuilder.G();
    Param param = (Param) paramBuilder.b_3;
    // Presence bit 1 goes with key and bit 2 with value, so each entry carries both fields.
    param.bitField0 = param.bitField0 | 1;
    param.key = "ctype";
    String valueOf = String.valueOf(clickTypeValue);
    paramBuilder.G();
    Param param2 = (Param) paramBuilder.b_3;
    if (valueOf == null) {
      throw new NullPointerException();
    }
    param2.bitField0 |= 2;
    param2.value = valueOf;

    paramListBuilder.G();
    ParamList paramList = (ParamList) paramListBuilder.b_3;
    if (!paramList.params.a()) {
      paramList.params = bk.a(paramList.params);
    }
    paramList.params.add((Param) paramBuilder.L());

    ParamBuilder ved = (ParamBuilder) Param.DEFAULT_INSTANCE.a(br.e, null);
    ved.G();
    Param param3 = (Param) ved.b_3;
    param3.bitField0 = param3.bitField0 | 1;
    param3.key = "ved";
    String value = "";
    // A duration of 0 means this is not a step view, so ved stays the empty string. Otherwise a
    // RouteStep holding only durationSeconds (presence bit 8) is encoded by ImpressionProtoCodec.
    // Example: 30 gives the encoding of a RouteStep with durationSeconds 30.
    if (stepViewDurationSeconds != 0) {
      RouteStepBuilder routeStepBuilder = (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
      routeStepBuilder.G();
      RouteStep routeStep = (RouteStep) routeStepBuilder.b_3;
      routeStep.bitField0 |= 8;
      routeStep.durationSeconds = stepViewDurationSeconds;

      value = ImpressionProtoCodec.encodeVisualElement((RouteStep) routeStepBuilder.L());
    }
    ved.G();
    Param param4 = (Param) ved.b_3;
    if (value == null) {
      throw new NullPointerException();
    }
    param4.bitField0 |= 2;
    param4.value = value;

    paramListBuilder.G();
    ParamList paramList2 = (ParamList) paramListBuilder.b_3;
    if (!paramList2.params.a()) {
      paramList2.params = bk.a(paramList2.params);
    }
    paramList2.params.add((Param) ved.L());

    // The finished two-entry list takes the same send path as logUrl.
    sendLog(adurl, (ParamList) paramListBuilder.L());
  }

  private void sendLog(String adurl, ParamList paramList) {
    RpcRequestBuilder requestBuilder = networkService.get().newRequestBuilder();
    bk request = new RequestConfig(requestBuilder).compression;
    RpcRequestBuilder logRequestBuilder = networkService.get().newRequestBuilder();
    // Copies the default request into a new builder before setting the url.
    bl builder = (bl) request.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, request);
    NetRequestBuilder netRequestBuilder = (NetRequestBuilder) builder;
    netRequestBuilder.G();
    NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
    // A null URL throws NullPointerException here, before anything is sent.
    if (adurl == null) {
      throw new NullPointerException();
    }
    netRequest.presence |= 1;
    netRequest.url = adurl;
    logRequestBuilder.netRequest = (NetRequest) netRequestBuilder.L();

    // Each send gets its own handler built with the ad URL.
    networkService.get().createTypedRequest().send(paramList, new AdLogResponseHandler(adurl), executor);
  }
}
