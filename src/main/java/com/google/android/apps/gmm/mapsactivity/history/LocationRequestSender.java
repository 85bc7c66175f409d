/*
 * Counts each location request in a Clearcut metric keyed by log source, then sends it through a
 * client created by the injected SnapToPlaceRequestFactory, with the callback on the UI thread. A
 * request without a user action event (presence bit 32 clear) is replaced by a copy carrying the
 * shared default event, while one that already has an event is sent as is. The user-specified
 * location is wrapped in a UserSpecifiedLocation and stored on the factory's request parameters
 * for that send.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.api.LocationRequester;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.SnapToPlaceRequestFactory;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.IamhereStats;
import com.google.android.apps.gmm.util.metrics.StoreCodes;
import com.google.common.logging.LogLevel;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.mapsdata.api.proto.LocationRequest;
import com.google.mapsdata.api.proto.LocationRequestBuilder;
import com.google.mapsdata.api.proto.LocationResponse;

/**
 * Send/parse a {@link LocationRequest} using an RPC layer.
 */
public final class LocationRequestSender implements LocationRequester {

  /**
   * Built once at class load and reused for every request that lacks an event; bit 64 marks
   * durationMs, which holds LogLevel.S's code.
   */
  private static final UserActionEvent CLEARCUT_EVENT;
  static {
    UserActionEventBuilder data =
        (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
    int logSource = LogLevel.S.code;
    data.G();
    UserActionEvent instance = (UserActionEvent) data.b_3;
    instance.flags |= 64;
    instance.durationMs = logSource;
    CLEARCUT_EVENT = (UserActionEvent) data.L();
  }

  private final SnapToPlaceRequestFactory rpcService;

  private final AnalyticsLogger clearcutLogger;

  @f.b.a_2
  public LocationRequestSender(
      SnapToPlaceRequestFactory rpcService, AnalyticsLogger clearcutLogger) {
    this.rpcService = rpcService;
    this.clearcutLogger = clearcutLogger;
  }

  @Override
  public final void sendRequest(final LocationRequest request, LatLng2 userSpecifiedLocation,
      int logSource, RpcCallback<LocationRequest, LocationResponse> callback) {

    ClearcutCounter counter =
        (ClearcutCounter) clearcutLogger.getMetric(IamhereStats.centeredStpRequestsCount);
    // The counter is bumped by one in the bucket that StoreCodes.toZeroBased derives from
    // logSource; when the counter holds no logger nothing is counted, yet the request is still
    // sent. The local name shadows the clearcutLogger field.
    int code = StoreCodes.toZeroBased(logSource);
    com.google.android.gms.clearcut.i_2 clearcutLogger = counter.counter;
    if (null != clearcutLogger) {
      clearcutLogger.a(code, 1L);
    }

    // Adds the default event to the request unless it already carries one.
    final LocationRequest modifiedRequest;
    if ((request.bitField0_ & 32) != 32) {
      // The new builder starts from the default instance and takes request's fields through the
      // merge call, so the event is set on the copy rather than on the caller's request.
      bl messageBuilder = (bl) LocationRequest.DEFAULT_INSTANCE.a(br.e, null);
      messageBuilder.G();
      bk message = messageBuilder.b_3;
      ds.a.a(message.getClass()).b(message, request);
      LocationRequestBuilder builder = (LocationRequestBuilder) messageBuilder;
      UserActionEvent clearcutEvent = CLEARCUT_EVENT;
      builder.G();
      LocationRequest instance = (LocationRequest) builder.b_3;
      if (null == clearcutEvent) {
        throw new NullPointerException();
      }
      instance.userActionEvent = clearcutEvent;
      instance.bitField0_ |= 32;

      modifiedRequest = (LocationRequest) builder.L();
    } else {
      modifiedRequest = request;
    }

    // The location is placed on the factory's request parameters before createClient() is called.
    rpcService.getRequestParameters().locationInfo =
        new UserSpecifiedLocation(userSpecifiedLocation);
    rpcService.createClient().execute(modifiedRequest, callback, ThreadType.UI_THREAD);
  }
}
