/*
 * Builds RouteStep2 requests that carry the stored history and sends them through
 * MapsActivitiesDeleteRpc on the background thread pool. Each request is paired with an
 * UpdateResponseCallback that reports back to the listeners registered here. requestSync sends the
 * history with payload case 5 set to true, while sendLocationRecord sends it with an interval
 * payload and a range. Because the callback reads listeners when the response arrives, adding or
 * removing a listener here changes who hears about responses that are still pending.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.mapsactivity.api.ListenerRegistry;
import com.google.android.apps.gmm.mapsactivity.api.ServerUpdateListener;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapsActivitiesDeleteRpc;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.RouteStep2;
import com.google.au.proto.RouteStepBuilder2;
import com.google.maps.proto.Address2;
import com.google.maps.proto.RangeMessage;
import com.google.maps.entity.Interval;
import com.google.maps.entity.IntervalBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class ActivityUpdateSender
  implements ListenerRegistry
{
  private final Clock clock;
  /**
   * Public so UpdateResponseCallback can notify each listener. Adding the same listener twice
   * notifies it twice, and removeListener drops only the first occurrence.
   */
  public final List<ServerUpdateListener> listeners;
  private final MapsActivitiesDeleteRpc networkClient;
  /**
   * Public so the callback can store a history returned by the server.
   */
  public final ActivityPreferences store;
  
  @Inject
  public ActivityUpdateSender(MapsActivitiesDeleteRpc networkClient, Clock clock, ActivityPreferences store)
  {
    this.networkClient = networkClient;
    this.clock = clock;
    this.store = store;
    listeners = new ArrayList<>();
  }
  
  @Override
  public final void addListener(ServerUpdateListener listener)
  {
    listeners.add(listener);
  }
  
  @Override
  public final void removeListener(ServerUpdateListener listener)
  {
    listeners.remove(listener);
  }
  
  @Override
  public final void requestSync()
  {
    // The request carries the current history with bit 0x20 and has payloadCase 5 with the Boolean
    // true as its payload.
    RouteStepBuilder2 builder = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
    Address2 history = store.getHistory();
    builder.G();
    RouteStep2 step = (RouteStep2) builder.b_3;
    // A null history throws before anything is sent.
    if (history == null) {
      throw new NullPointerException();
    }
    step.transitDetails = history;
    step.stepCount |= 0x20;
    builder.G();
    step = (RouteStep2) builder.b_3;
    step.payloadCase = 5;
    step.payload = true;
    RouteStep2 request = (RouteStep2) builder.L();
    // The callback keeps the built request so that listeners receive it together with the
    // response.
    networkClient.send(request, new UpdateResponseCallback(this, request), ThreadType.BACKGROUND_THREADPOOL);
  }
  
  @Override
  public final void sendLocationRecord(Interval interval, RangeMessage range)
  {
    // Example: with now at 1000 and interval.start at 1500, a copy with start 1000 and flag bit
    // 0x2 is sent, while a start of 900 is sent unchanged.
    long now = clock.currentTimeMillis();
    // A start time in the future is clamped to the current time.
    if (interval.start > now)
    {
      bl builder = (bl) interval.a(br.e, null);
      builder.G();
      bk instance = builder.b_3;
      ds.a.a(instance.getClass()).b(instance, interval);
      IntervalBuilder intervalBuilder = (IntervalBuilder) builder;
      intervalBuilder.G();
      Interval copy = (Interval) intervalBuilder.b_3;
      copy.flags |= 0x2;
      copy.start = now;
      interval = (Interval) intervalBuilder.L();
    }
    RouteStepBuilder2 stepBuilder = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
    Address2 history = store.getHistory();
    stepBuilder.G();
    RouteStep2 step = (RouteStep2) stepBuilder.b_3;
    if (history == null) {
      throw new NullPointerException();
    }
    step.transitDetails = history;
    step.stepCount |= 0x20;
    stepBuilder.G();
    step = (RouteStep2) stepBuilder.b_3;
    if (interval == null) {
      throw new NullPointerException();
    }
    // Payload case 3 marks the interval payload, unlike case 5 in requestSync.
    step.payload = interval;
    step.payloadCase = 3;
    stepBuilder.G();
    step = (RouteStep2) stepBuilder.b_3;
    if (range == null) {
      throw new NullPointerException();
    }
    // The range is stored in location with bit 0x4; a null range throws before the request is
    // built.
    step.location = range;
    step.stepCount |= 0x4;
    RouteStep2 request = (RouteStep2) stepBuilder.L();
    networkClient.send(request, new UpdateResponseCallback(this, request), ThreadType.BACKGROUND_THREADPOOL);
  }
}
