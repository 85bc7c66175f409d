/*
 * Builds timeline requests and sends them through a CoalescingRpcCaller, using the background
 * thread pool for every call. uploadLocation asks for one CivilDate: it assembles a RouteRequest7
 * holding a user action event, the day's bounds, the stored address and a fixed set of route
 * preferences. uploadLocationPair asks for the span between two dates and sends only the address
 * and a start/end range. Both wrap the caller's callback in an UploadCallback, so a success
 * reaches the shared UploadResponseHandler in listener before the caller. A null address or null
 * bounds throws NullPointerException before client.execute is reached.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.mapsactivity.api.LocationHistoryClient;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.TimelineCall;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.maps.proto.Address2;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.proto.RangeMessage;
import com.google.maps.proto.RangeMessageBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.entity.LaneOption;
import com.google.maps.entity.ModeOption;
import com.google.au.proto.Flags2;
import com.google.au.proto.FlagsBuilder;
import com.google.au.proto.LocationHint;
import com.google.au.proto.LocationHintBuilder;
import com.google.au.proto.Point3;
import com.google.au.proto.PointBuilder2;
import com.google.au.proto.Request5;
import com.google.au.proto.ResultBuilder;
import com.google.au.proto.RouteList5;
import com.google.au.proto.RouteListBuilder5;
import com.google.au.proto.RoutePreferences2;
import com.google.au.proto.RouteRequest7;
import com.google.au.proto.RouteRequestBuilder7;

/**
 * Sends timeline requests for a day or a range of days; responses go to the shared response
 * handler before the caller's callback.
 */
public class LocationHistoryUploader implements LocationHistoryClient {
  /**
   * Passed as the ThreadType argument of every client.execute call in both upload methods.
   */
  private static final ThreadType callbackExecutor = ThreadType.BACKGROUND_THREADPOOL;
  /**
   * Shared by both upload methods. The public constructor builds it from the injected TimelineCall
   * and ExecutorProvider.
   */
  private final CoalescingRpcCaller<RouteRequest7, Request5> client;
  /**
   * Shared response handler. UploadCallback calls its onSuccess before the caller's callback, so
   * activity store and event bus updates are triggered first.
   */
  public final RpcCallback<RouteRequest7, Request5> listener;
  private final ActivityPreferences historyConfig;
  /**
   * Injected entry point. It wraps the TimelineCall and executor in a new CoalescingRpcCaller and
   * delegates to the private constructor.
   */
  @f.b.a_2
  public LocationHistoryUploader(TimelineCall callable, TimelineState activityStore,
      ExecutorProvider executor, ActivityPreferences historyConfig, EventBus eventBus) {
    this(new CoalescingRpcCaller<RouteRequest7, Request5>(callable, executor), activityStore,
        historyConfig, eventBus);
  }

  private LocationHistoryUploader(CoalescingRpcCaller<RouteRequest7, Request5> client,
      TimelineState activityStore,
      ActivityPreferences historyConfig, EventBus eventBus) {
    this.client = client;
    this.historyConfig = historyConfig;
    // Created once per uploader and reused for every upload made through this instance.
    listener = new UploadResponseHandler(activityStore, eventBus);
  }

  @Override
  public final void uploadLocation(CivilDate day, Optional<String> label,
      RpcCallback<RouteRequest7, Request5> completionCallback) {
    // Event part: flagEnabled is always set, together with bit 0x800 of bitField0. The label and
    // bit 8 are added only when a label is present.
    UserActionEventBuilder builder =
        (UserActionEventBuilder) (bl) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    UserActionEvent event = (UserActionEvent) builder.b_3;
    event.bitField0 |= 0x800;
    event.flagEnabled = true;
    if (label.isPresent()) {
      String labelValue = label.get();
      builder.G();
      event = (UserActionEvent) builder.b_3;
      // A present Guava Optional never holds null, so this check does not fire for a label that
      // passed isPresent.
      if (labelValue == null) {
        throw new NullPointerException();
      }
      event.bitField0 |= 8;
      event.label = labelValue;
    }
    // Route preferences: enabled is set here with bit 1. A route list (bit 2) and flags (bit 4)
    // are attached below before the preferences go into the request.
    ResultBuilder defDynamicMethod =
        (ResultBuilder) (bl) RoutePreferences2.DEFAULT_INSTANCE.a(br.e, null);
    defDynamicMethod.G();
    RoutePreferences2 preferences = (RoutePreferences2) defDynamicMethod.b_3;
    preferences.bitField0 |= 1;
    preferences.enabled = true;

    // The route list receives three points and one location hint, added in this order: LANE_FIVE,
    // LANE_THREE, LANE_FOUR, then MODE_FOUR.
    RouteListBuilder5 m = (RouteListBuilder5) (bl) RouteList5.DEFAULT_INSTANCE.a(br.e, null);
    PointBuilder2 point = (PointBuilder2) (bl) Point3.DEFAULT_INSTANCE.a(br.e, null);
    // Worked case: if LANE_FIVE were 5, laneOption would be stored as 4. A constant of 0 throws
    // instead of being stored.
    int laneFive = LaneOption.LANE_FIVE;
    point.G();
    Point3 pointMessage = (Point3) point.b_3;
    // Zero stands for a missing value; the stored number is one less.
    if (laneFive == 0) {
      throw new NullPointerException();
    }
    pointMessage.bitField0 |= 1;
    pointMessage.laneOption = laneFive - 1;

    m.G();
    RouteList5 routeList = (RouteList5) m.b_3;
    // points is replaced through bk.a whenever its a() check is false, before the add. The same
    // step guards every later add to points and locationHints.
    if (!routeList.points.a()) {
      routeList.points = bk.a(routeList.points);
    }
    routeList.points.add((Point3) (bk) point.L());

    // Second point, built with the same steps but using LANE_THREE.
    PointBuilder2 point2 = (PointBuilder2) (bl) Point3.DEFAULT_INSTANCE.a(br.e, null);
    int laneThree = LaneOption.LANE_THREE;
    point2.G();
    pointMessage = (Point3) point2.b_3;
    if (laneThree == 0) {
      throw new NullPointerException();
    }
    pointMessage.bitField0 |= 1;
    pointMessage.laneOption = laneThree - 1;

    m.G();
    routeList = (RouteList5) m.b_3;
    if (!routeList.points.a()) {
      routeList.points = bk.a(routeList.points);
    }
    routeList.points.add((Point3) (bk) point2.L());

    // Third point, using LANE_FOUR. The order of the points in the list follows these three
    // blocks.
    PointBuilder2 point3 = (PointBuilder2) (bl) Point3.DEFAULT_INSTANCE.a(br.e, null);
    int laneFour = LaneOption.LANE_FOUR;
    point3.G();
    pointMessage = (Point3) point3.b_3;
    if (laneFour == 0) {
      throw new NullPointerException();
    }
    pointMessage.bitField0 |= 1;
    pointMessage.laneOption = laneFour - 1;

    m.G();
    routeList = (RouteList5) m.b_3;
    if (!routeList.points.a()) {
      routeList.points = bk.a(routeList.points);
    }
    routeList.points.add((Point3) (bk) point3.L());

    // One location hint using MODE_FOUR, stored as one less, like the lane values.
    LocationHintBuilder locationHintBuilder =
        (LocationHintBuilder) (bl) LocationHint.DEFAULT_INSTANCE.a(br.e, null);
    int modeFour = ModeOption.MODE_FOUR;
    locationHintBuilder.G();
    LocationHint locationHint = (LocationHint) locationHintBuilder.b_3;
    if (modeFour == 0) {
      throw new NullPointerException();
    }
    locationHint.bitField0 |= 1;
    locationHint.modeOption = modeFour - 1;

    m.G();
    routeList = (RouteList5) m.b_3;
    if (!routeList.locationHints.a()) {
      routeList.locationHints = bk.a(routeList.locationHints);
    }
    routeList.locationHints.add((LocationHint) (bk) locationHintBuilder.L());

    // The route list built above goes into preferences, with bit 2 of bitField0.
    defDynamicMethod.G();
    preferences = (RoutePreferences2) defDynamicMethod.b_3;
    preferences.routeList = (RouteList5) (bk) m.L();
    preferences.bitField0 |= 2;

    // Flags message with enabled set (bit 1). It is attached to preferences with bit 4.
    FlagsBuilder subD = (FlagsBuilder) (bl) Flags2.DEFAULT_INSTANCE.a(br.e, null);
    subD.G();
    Flags2 flags = (Flags2) subD.b_3;
    flags.bitField0 |= 1;
    flags.enabled = true;
    defDynamicMethod.G();
    preferences = (RoutePreferences2) defDynamicMethod.b_3;
    preferences.flags = (Flags2) (bk) subD.L();
    preferences.bitField0 |= 4;

    // Request assembly. The bitField0 bits set here are 0x20 for the event, 1 for the bounds, 8
    // for enabled, 0x10 for the address and 0x40 for the preferences.
    RouteRequestBuilder7 builder3 =
        (RouteRequestBuilder7) (bl) RouteRequest7.DEFAULT_INSTANCE.a(br.e, null);
    builder3.G();
    RouteRequest7 request = (RouteRequest7) builder3.b_3;
    request.userActionEvent = (UserActionEvent) (bk) builder.L();
    request.bitField0 |= 0x20;
    // Bounds come from the CivilDate. A null result throws NullPointerException, so nothing is
    // sent.
    BoundsMessage bounds = day.getBounds();
    builder3.G();
    request = (RouteRequest7) builder3.b_3;
    if (bounds == null) {
      throw new NullPointerException();
    }
    request.bounds = bounds;
    request.bitField0 |= 1;
    builder3.G();
    request = (RouteRequest7) builder3.b_3;
    request.bitField0 |= 8;
    request.enabled = true;

    // The address is read from ActivityPreferences on each call, not cached, so each request
    // carries the value stored at send time.
    Address2 address = historyConfig.getAddress();
    builder3.G();
    request = (RouteRequest7) builder3.b_3;
    if (address == null) {
      throw new NullPointerException();
    }
    request.address = address;
    request.bitField0 |= 0x10;

    builder3.G();
    request = (RouteRequest7) builder3.b_3;
    request.preferences = (RoutePreferences2) (bk) defDynamicMethod.L();
    request.bitField0 |= 0x40;

    RouteRequest7 payload = (RouteRequest7) (bk) builder3.L();

    // UploadCallback sends a success to listener first and then to completionCallback. A failure
    // goes only to completionCallback.
    client.execute(payload, new UploadCallback(this, completionCallback), callbackExecutor);
  }

  /**
   * Range request. Unlike uploadLocation, it carries only the address (bit 0x10) and a
   * RangeMessage (bit 2), with no event, bounds or preferences.
   */
  @Override
  public final void uploadLocationPair(CivilDate first, CivilDate second,
      RpcCallback<RouteRequest7, Request5> completionCallback) {
    RouteRequestBuilder7 builder =
        (RouteRequestBuilder7) (bl) RouteRequest7.DEFAULT_INSTANCE.a(br.e, null);
    // The address is set first, so a null address throws before any range is built.
    Address2 address = historyConfig.getAddress();
    builder.G();
    RouteRequest7 request = (RouteRequest7) builder.b_3;
    if (address == null) {
      throw new NullPointerException();
    }
    request.address = address;
    request.bitField0 |= 0x10;

    // start takes the first date's bounds (bit 1) and end takes the second's (bit 2). The dates
    // are not compared here, so swapped arguments are sent as given.
    RangeMessageBuilder rangeMessageBuilder =
        (RangeMessageBuilder) (bl) RangeMessage.DEFAULT_INSTANCE.a(br.e, null);

    BoundsMessage start = first.getBounds();
    rangeMessageBuilder.G();
    RangeMessage range = (RangeMessage) rangeMessageBuilder.b_3;
    if (start == null) {
      throw new NullPointerException();
    }
    range.start = start;
    range.bitField0 |= 1;

    BoundsMessage end = second.getBounds();
    rangeMessageBuilder.G();
    range = (RangeMessage) rangeMessageBuilder.b_3;
    if (end == null) {
      throw new NullPointerException();
    }
    range.end = end;
    range.bitField0 |= 2;

    builder.G();
    request = (RouteRequest7) builder.b_3;
    request.range = (RangeMessage) (bk) rangeMessageBuilder.L();
    request.bitField0 |= 2;

    RouteRequest7 payload = (RouteRequest7) (bk) builder.L();

    // Same thread type and response-handler chaining as uploadLocation.
    client.execute(payload, new UploadCallback(this, completionCallback), callbackExecutor);
  }
}
