/*
 * Runs as a task that reads labels, a request id and a scheduled time from the task's extras, asks
 * the GUNS notifications RPC for matching places, and passes them to GunsNotifier as page
 * statuses. onCreate injects every field before the superclass setup and lifecycle start, and
 * onDestroy undoes those steps in reverse before running executionTimer. The task method builds a
 * LabelList request, starts the call through startRpc, and takes the reply from the returned
 * future with get(). It then converts the reply with getPlaces and records scheduling delay, total
 * fetch time and failures as metrics.
 */
package com.google.android.apps.gmm.cloudmessage.guns;

import android.os.Bundle;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.base.lifecycle.api.tracking.LifecycleTracker;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.GunsNotificationsCaller;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.android.gms.clearcut.u;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.util.a.ax;
import com.google.common.util.a.cx;
import com.google.au.proto.Itinerary2;
import com.google.au.proto.LabelList;
import com.google.au.proto.LabelListBuilder;
import com.google.au.proto.Place5;
import com.google.pagecache.proto.status.PageKind;
import com.google.pagecache.proto.status.PageStatus;
import com.google.pagecache.proto.status.PageStatusBuilder;
import com.google.d.b.records.CompositeRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Task service that fetches GUNS notifications by key and hands them to the
 * {@link GunsNotifier}.
 */
public class GunsNotificationFetcherService extends com.google.android.gms.gcm.c_2 {

  @f.b.a_2
  public GunsNotificationsCaller networkClient;

  @f.b.a_2
  public com.google.android.libraries.d.a_2 clock;

  @f.b.a_2
  public AnalyticsLogger eventLogger;

  @f.b.a_2
  public LifecycleTracker appLifecycle;

  @f.b.a_2
  public Action executionTimer;

  @f.b.a_2
  public Executor backgroundExecutor;

  @f.b.a_2
  public GunsNotifier gunsNotifier;

  @Override
  public final void onCreate() {
    // eventLogger and appLifecycle are used just below, so the component must inject this service
    // before them.
    SharingDetails detailComponent =
        ComponentFactoryHolder.componentFactory.getComponent(SharingDetails.class, this);
    detailComponent.inject(this);

    super.onCreate();
    eventLogger.onServiceCreated(ServiceName.GCM_SERVICE);
    appLifecycle.start();
  }

  @Override
  public final void onDestroy() {
    // Teardown mirrors onCreate in reverse: tracking stops and destruction is logged before the
    // superclass teardown, and executionTimer runs last.
    appLifecycle.stop();
    eventLogger.onServiceDestroyed(ServiceName.GCM_SERVICE);
    super.onDestroy();
    executionTimer.execute();
  }

  /** Returns 0 when the notifications were fetched and 2 when the fetch failed. */
  @Override
  public final int a(com.google.android.gms.gcm.m params) {
    Bundle extras = params.b;

    Iterable<String> labels = en.a(extras.getStringArray(""));
    // The request id is not used for the RPC; it is passed unchanged to showNotifications.
    String requestId = extras.getString("roid");
    long scheduleTimeMs = extras.getLong("");

    ClearcutTimingEvent clearcutEvent =
        (ClearcutTimingEvent)
            eventLogger.getMetric(NotificationMetrics.notificationsGunsFetchByKeyScheduleTimeMs);
    // The delay is the clock reading minus the scheduled time: a task scheduled at 10000 that runs
    // at 10400 records 400. When the histogram is null, nothing is recorded.
    long rpcSchedulingDelay = clock.c() - scheduleTimeMs;
    u schedulingHistogram = clearcutEvent.histogram;
    if (schedulingHistogram != null) {
      schedulingHistogram.b(rpcSchedulingDelay);
    }

    LabelListBuilder searchCriteriaBuilder =
        (LabelListBuilder) LabelList.DEFAULT_INSTANCE.a(br.e, null);
    searchCriteriaBuilder.G();
    LabelList criteria = (LabelList) searchCriteriaBuilder.b_3;
    if (!criteria.labels.a()) {
      criteria.labels = bk.a(criteria.labels);
    }
    List targetLabels = criteria.labels;
    bt.a(labels);
    // Appends the labels, rolling back the added ones if any of them is null.
    if (labels instanceof cn) {
      // On this path, elements of type q are appended through a(q) and all other elements are
      // appended as String.
      List underlying = ((cn) labels).c();
      cn lazyTargetLabels = (cn) targetLabels;
      int size = targetLabels.size();
      for (Object element : underlying) {
        if (element == null) {
          // The reported index counts only newly added elements. With 2 labels already present and
          // one appended, newSize is 3 and the message names index 1; the loop then removes index
          // 2, which restores the original 2 labels.
          int newSize = lazyTargetLabels.size();
          String message = new StringBuilder(37).append("Element at index ").append(newSize - size)
              .append(" is null.").toString();
          for (int i = lazyTargetLabels.size() - 1; i >= size; i--) {
            lazyTargetLabels.remove(i);
          }
          throw new NullPointerException(message);
        }
        if (element instanceof q) {
          lazyTargetLabels.a((q) element);
          continue;
        }
        lazyTargetLabels.add((String) element);
      }
    } else if (labels instanceof dq) {
      // dq inputs are appended in a single addAll, without the per-element null check of the other
      // paths.
      targetLabels.addAll((Collection) labels);
    } else {
      // An ArrayList target is presized once when the input's size is known, so it does not grow
      // repeatedly during the loop below.
      if (targetLabels instanceof ArrayList && labels instanceof Collection) {
        ArrayList list = (ArrayList) targetLabels;
        int size = targetLabels.size();
        list.ensureCapacity(((Collection) labels).size() + size);
      }
      int size = targetLabels.size();
      for (Object element : labels) {
        if (element == null) {
          int newSize = targetLabels.size();
          String message = new StringBuilder(37).append("Element at index ").append(newSize - size)
              .append(" is null.").toString();
          for (int i = targetLabels.size() - 1; i >= size; i--) {
            targetLabels.remove(i);
          }
          throw new NullPointerException(message);
        }
        targetLabels.add(element);
      }
    }
    searchCriteriaBuilder.G();
    LabelList criteriaWithQuery = (LabelList) searchCriteriaBuilder.b_3;
    // Presence bit 1 is set together with the query field before L() produces the request.
    criteriaWithQuery.bitField |= 1;
    criteriaWithQuery.query = "";
    LabelList searchCriteria = (LabelList) searchCriteriaBuilder.L();

    cx<Itinerary2> responseFuture = startRpc(searchCriteria);

    try {
      // An exception from get(), getPlaces or showNotifications lands in the catch below, so a
      // place with a null name also counts as a failed fetch.
      Itinerary2 response = responseFuture.get();

      ClearcutTimingEvent responseTimeEvent =
          (ClearcutTimingEvent)
              eventLogger.getMetric(NotificationMetrics.notificationsGunsFetchByKeyTimeMs);
      // This time is measured from the scheduled time, not from the RPC start, so it includes the
      // scheduling delay recorded above.
      long responseTimeMs = clock.c() - scheduleTimeMs;
      u responseHistogram = responseTimeEvent.histogram;
      if (responseHistogram != null) {
        responseHistogram.b(responseTimeMs);
      }

      gunsNotifier.showNotifications(getPlaces(response), requestId);
    } catch (Exception e) {
      com.google.android.gms.clearcut.i_2 failureCounter =
          ((ClearcutEventBuilder)
              eventLogger.getMetric(NotificationMetrics.notificationsGunsFetchByKeyFailure))
              .builder;
      if (failureCounter != null) {
        failureCounter.a(0L, 1L);
      }
      // The failure result is 2. Success returns 0 only after the notifications have been handed
      // to gunsNotifier.
      return 2;
    }
    return 0;
  }

  /**
   * The future is created before sending so it can be given to the callback. A ChartState holding
   * both the future and the RpcCall is then passed to responseFuture.a together with ax.INSTANCE.
   */
  private cx<Itinerary2> startRpc(LabelList searchCriteria) {
    cx<Itinerary2> responseFuture = new cx<>();
    GunsResponseCallback callbackFromReference =
        new GunsResponseCallback(responseFuture);
    RpcCall rpcCall =
        networkClient.send(searchCriteria, callbackFromReference, backgroundExecutor);
    responseFuture.a(new ChartState(responseFuture, rpcCall), ax.INSTANCE);
    return responseFuture;
  }

  /**
   * Each place becomes one PageStatus: name sets title (bit 0x1), timestamp sets creationTime
   * (0x80), score sets priority (0x8), enabled sets enabled (0x200) and geometry sets category
   * (0x4). A null name throws and aborts the whole list.
   */
  private en<PageStatus> getPlaces(Itinerary2 gunsResponse) {
    com.google.common.c.eo<PageStatus> pageStatuses = en.g();
    for (Place5 place : gunsResponse.places) {
      PageStatusBuilder builder =
          (PageStatusBuilder)
              PageStatus.DEFAULT_INSTANCE.a(br.e, null);
      String name = place.name;
      builder.G();
      PageStatus pageStatus =
          (PageStatus) builder.b_3;
      if (name == null) {
        throw new NullPointerException();
      }
      pageStatus.version |= 0x00000001;
      pageStatus.title = name;

      long creationTime = place.timestamp;
      builder.G();
      PageStatus timedStatus =
          (PageStatus) builder.b_3;
      timedStatus.version |= 0x00000080;
      timedStatus.creationTime = creationTime;

      // When PageKind.forNumber returns 0, the value falls back to KIND_ONE. The stored priority
      // is one less than the kind, so a kind of 3 stores 2.
      int priority = place.score;
      int priority1 =
          PageKind.forNumber(priority);
      if (priority1 == 0) {
        priority1 = PageKind.KIND_ONE;
      }
      builder.G();
      PageStatus pageStatus1 =
          (PageStatus) builder.b_3;
      if (priority1 == 0) {
        throw new NullPointerException();
      }
      pageStatus1.version |= 0x00000008;
      pageStatus1.priority = priority1 - 1;

      boolean enabled = place.enabled;
      builder.G();
      PageStatus enabledStatus =
          (PageStatus) builder.b_3;
      enabledStatus.version |= 0x00000200;
      enabledStatus.enabled = enabled;

      // Missing geometry is replaced by the default record, so category and bit 0x4 are set for
      // every place.
      CompositeRecord compositeRecord = place.geometry;
      if (compositeRecord == null) {
        compositeRecord = CompositeRecord.DEFAULT_INSTANCE;
      }
      builder.G();
      PageStatus pageStatus2 =
          (PageStatus) builder.b_3;
      if (compositeRecord == null) {
        throw new NullPointerException();
      }
      pageStatus2.category = compositeRecord;
      pageStatus2.version |= 0x00000004;

      // One status is added per place, in the order of gunsResponse.places.
      pageStatuses.b(
          (PageStatus)
              builder.L());
    }
    return pageStatuses.a();
  }
}
