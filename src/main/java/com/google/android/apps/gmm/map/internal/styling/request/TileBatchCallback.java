/*
 * Receives the reply to one batched paint RPC and routes it back to the tiles. On failure the
 * whole batch is failed through the batcher. On success each returned region is paired with its
 * tile request and handed to every pending request the batcher returns for that tile's type and
 * coordinates. Both paths then log latency against the first tile's layer type, with the error's
 * canonical code or SUCCESS.
 */
package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.ag.ce;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.stats.TileLatencyLogger;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.util.metrics.CanonicalErrorCode;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.common.a.be;
import com.google.maps.render.config.ItemCollection;
import com.google.maps.render.config.Journey;
import com.google.maps.render.config.PaintRequest;

import java.util.ArrayList;
import java.util.List;

/** A callback used when batched painting requests are received. */
final class TileBatchCallback implements RpcCallback<PaintRequest, ItemCollection> {

  /**
   * Used to fail batched requests.
   */
  private final TileRequestBatcher requestQueue;

  /**
   * Requests being batched.
   */
  private final PaintBatch batch;

  TileBatchCallback(TileRequestBatcher requestQueue, PaintBatch batch) {
    this.requestQueue = requestQueue;
    this.batch = batch;
  }

  @Override
  public final void onFailure(NetRequest<? extends PaintRequest> request, RequestError error) {
    if (error.equals(RequestError.TIMEOUT)
        || error.equals(RequestError.CANCELED)
        || error.equals(RequestError.NO_CONNECTIVITY)) {
      ce<Journey> journeys = ((PaintRequest) request.body).journeys;
    }
    // failRequest runs before the empty-batch check below, so it is reached even if that check
    // then throws.
    requestQueue.failRequest(batch, error);
    AnalyticsLogger backgroundRunner = requestQueue.backgroundRunner;
    List<TileRequest2> tileRequests = batch.getTileRequests();
    if (!(!tileRequests.isEmpty())) {
      throw new IllegalArgumentException(String.valueOf("No tile requests found in the batch."));
    }
    TileLatencyLogger.logTileRequest(backgroundRunner, tileRequests.get(0).tileType, request,
        error.getCanonicalCode());
  }

  @Override
  public final void onSuccess(NetRequest<? extends PaintRequest> request, ItemCollection regions) {
    List<be<TileRequest2, PaintedRegion>> results = new ArrayList<>();
    try {
      // If pairing throws IllegalArgumentException, such as on a region count mismatch, the batch
      // is failed and results stays empty, so the loop below delivers nothing.
      results = batch.pairRegions(regions);
    } catch (IllegalArgumentException e) {
      requestQueue.failRequest(batch, RequestError.fromThrowable(e));
    }
    TileRequestBatcher tileRenderQueue = requestQueue;
    for (be<TileRequest2, PaintedRegion> result : results) {
      TileRequest2 tileRequest = result.a;
      PaintedRegion paintedRegion = result.b;
      // Pending requests are keyed by layer type and coordinates, so every request takePending
      // returns for the same tile receives the same PaintedRegion.
      be<LayerType, TileCoord> tileReq = new be<>(
          tileRequest.tileType, tileRequest.coords);
      for (TileRequest2 request2 : tileRenderQueue.takePending(tileReq)) {
        request2.renderState.onResult(paintedRegion);
      }
    }
    AnalyticsLogger backgroundRunner = requestQueue.backgroundRunner;
    List<TileRequest2> tileRequests = batch.getTileRequests();
    if (!(!tileRequests.isEmpty())) {
      throw new IllegalArgumentException(String.valueOf("No tile requests found in the batch."));
    }
    TileLatencyLogger.logTileRequest(backgroundRunner, tileRequests.get(0).tileType, request,
        CanonicalErrorCode.SUCCESS);
  }

}
