/*
 * Handles the network response for a painted-regions request on behalf of a TileLoader. A failure
 * is forwarded to loader.onRequestFailed with the given error. A success fills the pending
 * request's paintedRegions only when the status is OK and the content type is
 * SPOTLIGHT_PERSONALIZED_SMARTMAPS. Every success callback ends with onRequestCompleted and a
 * SUCCESS latency log, whatever those checks found.
 */
package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.internal.stats.TileLatencyLogger;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.util.metrics.CanonicalErrorCode;
import com.google.common.c.bf;
import com.google.mapdata.proto.wire.messages.MapContentType;
import com.google.mapdata.proto.wire.messages.PaintedRegionsResponse;
import com.google.mapdata.proto.wire.messages.ResponseStatus;
import com.google.mapdata.proto.wire.messages.ResponseStatusCode;

import java.util.ArrayList;

/**
 * A callback that can parse a successful painted regions response.
 * @see TileLoader
 */
final class PaintedRegionsCallback implements RpcCallback {
  private final TileLoader loader;
  private final PendingTileRequest pendingRequest;

  PaintedRegionsCallback(TileLoader loader, PendingTileRequest pendingRequest) {
    this.loader = loader;
    this.pendingRequest = pendingRequest;
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    loader.onRequestFailed(pendingRequest, error);
    TileLatencyLogger.logDefaultRequest(loader.logger, request, error.getCanonicalCode());
  }

  @Override
  public final void onSuccess(NetRequest request, Object result) {
    PaintedRegionsResponse r = (PaintedRegionsResponse) result;
    PendingTileRequest pending = pendingRequest;
    ResponseStatus status = r.status;
    // A missing status is read as the default instance.
    int statusCode = ResponseStatusCode.forNumber(
        (status == null ? ResponseStatus.DEFAULT_INSTANCE : status).code);
    // A status code of 0 is compared as DEFAULT; any status other than OK leaves paintedRegions
    // untouched.
    if ((statusCode == 0 ? ResponseStatusCode.DEFAULT : statusCode) != ResponseStatusCode.OK) {
      RequestError error = RequestError.MALFORMED;
    } else {
      MapContentType contentType = MapContentType.forNumber(r.contentType);
      // An unknown content type number falls back to MAP_ATLAS, which then fails the check below.
      contentType = contentType == null ? MapContentType.MAP_ATLAS : contentType;
      if (contentType != MapContentType.SPOTLIGHT_PERSONALIZED_SMARTMAPS) {
        RequestError error = RequestError.UNSUPPORTED_REQUEST;
      } else {
        int size = r.regions.size();
        bf.a(size, "initialArraySize");
        // A new list replaces any earlier one and receives the regions in response order.
        pending.paintedRegions = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
          pending.paintedRegions.add(r.regions.get(i));
        }
      }
    }
    // Runs for every success, so the loader is told the request completed even when no regions
    // were set.
    loader.onRequestCompleted(pendingRequest);
    TileLatencyLogger.logDefaultRequest(loader.logger, request, CanonicalErrorCode.SUCCESS);
  }
}
