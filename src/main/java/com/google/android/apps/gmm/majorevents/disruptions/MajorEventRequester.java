/*
 * Gets a major event for a virtual id and reports it to a MajorEventCallback, using the store when
 * it can and the network otherwise. Unusable input and reusable cached events are delivered by
 * tasks queued on the background thread pool. In every other case an EventRequest proto is built
 * with the id, detail level and options, then sent with a RequestCallback that caches and reports
 * the reply.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import android.app.Activity;

import com.google.ag.br;
import com.google.android.apps.gmm.majorevents.proto.DetailLevel;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.majorevents.events.MajorEventFlags;
import com.google.android.apps.gmm.majorevents.events.MajorEventStore;
import com.google.android.apps.gmm.place.heroimage.util.HeroImageTouchHelper;
import com.google.android.apps.gmm.shared.net.v2.rpc.KnowledgeDetailsRequestSpec;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.bf;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.fuel.EventOptions;
import com.google.maps.fuel.EventOptionsBuilder;
import com.google.maps.fuel.EventRequest;
import com.google.maps.fuel.EventRequestBuilder;
import com.google.maps.entity.AddressDefaults;

/**
 * Requests a major event proto.
 */
public final class MajorEventRequester implements EventRequestCallback {
  private final Activity activity;
  private final KnowledgeDetailsRequestSpec requester;
  /**
   * RequestCallback reads this field to store fetched events.
   */
  public final MajorEventStore eventCache;
  private final ExecutorProvider backgroundExecutor;

  @f.b.a_2
  public MajorEventRequester(Activity activity, KnowledgeDetailsRequestSpec requester,
      MajorEventStore eventCache, ExecutorProvider backgroundExecutor) {
    this.activity = activity;
    this.requester = requester;
    this.eventCache = eventCache;
    this.backgroundExecutor = backgroundExecutor;
  }

  @Override public final void requestEvent(String virtualId, AddressDefaults defaultSpec,
      MajorEventCallback callback) {
    // If bf.a flags the id, or defaultSpec is null, the network is skipped and the callback only
    // gets onUpdate.
    if (bf.a(virtualId) || defaultSpec == null) {
      backgroundExecutor.execute(
          new DeliverEmptyTask(callback),
          ThreadType.BACKGROUND_THREADPOOL);
      return;
    }

    MajorEvent event = eventCache.getEvent(virtualId);
    // A cached event is reused only if it is complete and bit 4 is not set.
    boolean requestNewEvent = (event == null)
        || ((event.detailLevel != DetailLevel.COMPLETE)
            || ((event.eventProto.maxResults & 4) == 4));
    // For example, a complete event with maxResults 3 gives 3 & 4 = 0 and is reused. With
    // maxResults 5, 5 & 4 = 4, so it is fetched again, as is any missing or incomplete event.
    if (!requestNewEvent) {
      backgroundExecutor.execute(new DeliverEventTask(callback, event),
          ThreadType.BACKGROUND_THREADPOOL);
    } else {
      EventRequestBuilder request = (EventRequestBuilder) EventRequest.DEFAULT_INSTANCE.a(
          br.e, null);
      // G() is called before each write to the builder's message b_3, and each write sets its
      // presence bit: 1 for the id, 2 for the detail level and 4 for the options.
      request.G();
      EventRequest requestBuilder = (EventRequest) request.b_3;
      if (virtualId == null) {
        throw new NullPointerException();
      }
      requestBuilder.bits |= 1;
      requestBuilder.eventId = virtualId;

      request.G();
      requestBuilder = (EventRequest) request.b_3;
      if (defaultSpec == null) {
        throw new NullPointerException();
      }
      requestBuilder.bits |= 2;
      // The detail level comes from defaultSpec, never from the cached event.
      requestBuilder.detailLevel = defaultSpec.detailLevel;

      // Adds options to the request.
      EventOptions options = EventOptions.DEFAULT_INSTANCE;
      EventOptionsBuilder builder = (EventOptionsBuilder) options.a(
          br.e, null);
      // The options carry MajorEventFlags.mask under bit 2 and the display's screen point under
      // bit 4.
      int mask = MajorEventFlags.mask;
      builder.G();
      EventOptions optionsBuilder = (EventOptions) builder.b_3;
      optionsBuilder.bits |= 2;
      optionsBuilder.mask = mask;
      ScreenPoint p = HeroImageTouchHelper.getScreenPoint(
          activity.getResources().getDisplayMetrics());
      builder.G();
      EventOptions screen = (EventOptions) builder.b_3;
      // A null screen point makes requestEvent throw, so nothing is sent and the callback is not
      // told.
      if (p == null) {
        throw new NullPointerException();
      }
      screen.screenPoint = p;
      screen.bits |= 4;
      options = (EventOptions) builder.L();

      request.G();
      requestBuilder = (EventRequest) request.b_3;
      requestBuilder.options = options;
      requestBuilder.bits |= 4;

      EventRequest proto = (EventRequest) request.L();
      // The callback gets this requester so it can add the reply to eventCache.
      requester.send(proto,
          new RequestCallback(this, callback),
          ThreadType.BACKGROUND_THREADPOOL);
    }
  }
}
