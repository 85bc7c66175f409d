package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicy;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.common.a.be;
import com.google.common.c.en;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.maps.render.config.ItemCollection;
import com.google.maps.render.config.PaintRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Holds references to all pending requests, and batches them for submission.
 */
public class TileRequestBatcher {
  private final RetryPolicy networkConfig;
  private final RequestFactory<PaintRequest, ItemCollection> requestService;

  /**
   * Decides whether or not requests can be batched and translates a batch to a PaintBatch.
   */
  public final TileRequestFactory factory;

  /**
   * Used to flush pending calls
   */
  public final cg executor;

  public final AnalyticsLogger backgroundRunner;

  // Pending requests keyed by layer type and tile coordinates.
  private final Map<be<LayerType, TileCoord>, List<TileRequest2>> pending =
      new HashMap<>();

  /**
   * BatchFlushTask holds a reference to this same list, so after a send it is cleared and then
   * replaced rather than reused.
   */
  private List<TileRequest2> pendingBatch;

  public TileRequestBatcher(cg executor,
      RequestFactory<PaintRequest, ItemCollection> requestService,
      TileRequestFactory factory,
      RetryPolicy networkConfig, AnalyticsLogger backgroundRunner) {
    this.executor = executor;
    this.networkConfig = networkConfig;
    this.requestService = requestService;
    this.requestService.getSettings().setRetryPolicy(this.networkConfig);
    this.factory = factory;
    this.backgroundRunner = backgroundRunner;
    this.pendingBatch = new ArrayList<>();
  }

  /**
   * Enqueues a request, and flushes the batch when:
   *   1. The maximum number of requests is pending; or
   *   2. Enough time has elapsed since the first request in the batch.
   */
  public final synchronized void enqueue(TileRequest2 tileRequest) {
    // Requests for the same layer type and tile are merged: only the first joins a batch, and
    // later ones are only added to its pending list.
    List<TileRequest2> requestCallbacks = pending
        .get(new be<>(tileRequest.tileType, tileRequest.coords));
    if (requestCallbacks == null || requestCallbacks.isEmpty()) {
      requestCallbacks = new ArrayList<>();
      requestCallbacks.add(tileRequest);
      pending.put(new be<>(tileRequest.tileType, tileRequest.coords),
          requestCallbacks);
    } else {
      requestCallbacks.add(tileRequest);
      return;
    }

    // When the factory refuses the request, the current batch is sent first and this request
    // starts a new one.
    if (!factory.canBatch(this.pendingBatch, tileRequest)) {
      if (!this.pendingBatch.isEmpty()) {
        sendRequest(factory.createRequest(en.a(this.pendingBatch)));
      }
      // Start a new batch.
      this.pendingBatch.clear();
      this.pendingBatch = new ArrayList<>();
    }
    this.pendingBatch.add(tileRequest);

    // The first request of a batch schedules a 50 ms flush of this very list, so a batch is sent
    // within about 50 ms even if it never fills.
    if (this.pendingBatch.size() == 1) {
      // Send after a while (50 ms).
      factory.getTileSource();
      final List<TileRequest2> thisPendingBatch = this.pendingBatch;
      BatchFlushTask flushTask = new BatchFlushTask(this, thisPendingBatch);
      factory.getTileSource();
      cc flushBatchFuture = this.executor.a(
          flushTask,
          50L,
          TimeUnit.MILLISECONDS);
      ResultFuture<Object> wrappedFuture = new ResultFuture<>();
      flushBatchFuture.a(new bl<>(flushBatchFuture, wrappedFuture), this.executor);
    }

    // And flush immediately if full (8 requests).
    factory.getTileSource();
    // Clearing the sent list also empties the one held by the scheduled flush task, so that task
    // sends nothing when it runs.
    if (8 == this.pendingBatch.size()) {
      if (!this.pendingBatch.isEmpty()) {
        sendRequest(factory.createRequest(en.a(this.pendingBatch)));
      }
      this.pendingBatch.clear();
      this.pendingBatch = new ArrayList<>();
    }
  }

  /**
   * Sends a batched request to the request service.
   */
  final void sendRequest(PaintBatch tileRequestBatch) {
    // Only IllegalArgumentException fails every request in the batch; other exceptions reach the
    // caller.
    try {
      requestService.getClient().send(
          tileRequestBatch.buildPaintRequest(),
          new TileBatchCallback(this, tileRequestBatch),
          executor);
    } catch (IllegalArgumentException e) {
      // Fails the whole batch if the request is rejected.
      failRequest(tileRequestBatch, RequestError.fromThrowable(e));
    }
  }

  /**
   * Fails all requests in the batch.
   */
  final void failRequest(PaintBatch tileRequestBatch, RequestError error) {
    // Finds and fails all tasks with the same identifier.
    for (TileRequest2 request : tileRequestBatch.getTileRequests()) {
      // Each key appears once per batch because of the merging in enqueue, so takePending sees it
      // only once.
      List<TileRequest2> taskList = takePending(
          new be<LayerType, TileCoord>(
              request.tileType,
              request.coords));
      for (TileRequest2 task : taskList) {
        task.renderState.onError(error);
      }
    }
  }

  /**
   * Removes and returns all of the pending requests for a given identifier.
   */
  synchronized final List<TileRequest2> takePending(
      be<LayerType, TileCoord> requestIdentifier) {
    // Throws NullPointerException for an unknown or already taken key; removing the list keeps the
    // same requests from being failed twice.
    List<TileRequest2> requests = pending.get(requestIdentifier);
    if (requests == null) {
      throw new NullPointerException();
    }
    pending.remove(requestIdentifier);
    return requests;
  }
}
