/*
 * Handles the network response for a painted-region list request on behalf of a TileLoader. On
 * success it expects an ItemCollection with exactly one item. It reads the RouteRequest extension
 * from that item's diagnostics and copies the extension's segments into the pending request's
 * paintedRegions. A network failure or an IllegalArgumentException while parsing is passed to
 * loader.onRequestFailed. onRequestCompleted then runs after every success callback, even one
 * whose parsing failed.
 */
package com.google.android.apps.gmm.map.internal.store;

import com.google.ag.bd;
import com.google.ag.be;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.ce;
import com.google.ag.ci;
import com.google.android.apps.gmm.map.internal.stats.TileLatencyLogger;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.util.metrics.CanonicalErrorCode;
import com.google.common.a.ct;
import com.google.common.c.bf;
import com.google.maps.render.config.ItemCollection;
import com.google.maps.render.config.Journey;
import com.google.maps.render.config.JourneyRequest;
import com.google.maps.render.config.RouteRequest;
import com.google.ah.t.results.Diagnostics;

import java.util.ArrayList;

/**
 * A callback that can parse a successful painted region list response.
 */
final class PaintedRegionListCallback implements RpcCallback {
  private final TileLoader loader;
  private final PendingTileRequest pendingRequest;

  PaintedRegionListCallback(TileLoader loader, PendingTileRequest pendingRequest) {
    this.loader = loader;
    this.pendingRequest = pendingRequest;
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    if (error.equals(RequestError.TIMEOUT) || error.equals(RequestError.CANCELED)
        || error.equals(RequestError.NO_CONNECTIVITY)) {
      ce<Journey> journeys = ((JourneyRequest) request.body).journeys;
    }
    // The error goes to the loader first; latency is then logged with the error's canonical code.
    loader.onRequestFailed(pendingRequest, error);
    TileLatencyLogger.logDefaultRequest(loader.logger, request, error.getCanonicalCode());
  }

  @Override
  public final void onSuccess(NetRequest request, Object result) {
    ItemCollection returnedItemCollection = (ItemCollection) result;
    try {
      PendingTileRequest pendingRequest = this.pendingRequest;
      int returnedCount = returnedItemCollection.items.size();
      int reportedCount = returnedItemCollection.items.size();
      // Any count other than one, including an empty list, is turned into a failure by the catch
      // below.
      if (returnedCount != 1) {
        throw new IllegalArgumentException(
            ct.a("The received painted region list does not contain"
                + " same number of painted regions as expected."
                + " Expected: 1 Received: (%s)", Integer.valueOf(reportedCount)));
      } else {
        Diagnostics diags = returnedItemCollection.items.get(0).diagnostics;
        // Missing diagnostics are replaced by the default instance, so the extension lookup below
        // always has a message to read.
        if (diags == null) {
          diags = Diagnostics.DEFAULT_INSTANCE;
        }

        bq extension = bk.a(RouteRequest.routeExtension);
        // Checks that the extension belongs to the Diagnostics message type before its extension
        // set is read.
        if (extension.a != (bk) diags.a(com.google.ag.br.b, null)) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensions = diags.D;
        be descriptor = extension.c;
        if (descriptor.d()) {
          throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        // paintedRegions is set only when the route extension is present; otherwise it is left
        // unchanged.
        if (extensions.b.get(descriptor) != null) {
          // Diagnostics and the extension are read again from the same first item to fetch the
          // extension's value.
          diags = returnedItemCollection.items.get(0).diagnostics;
          if (diags == null) {
            diags = Diagnostics.DEFAULT_INSTANCE;
          }

          extension = bk.a(RouteRequest.routeExtension);
          if (extension.a != (bk) diags.a(com.google.ag.br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          extensions = diags.D;
          bp fieldDescriptor = extension.c;
          Object obj = extensions.b.get(fieldDescriptor);
          if (obj instanceof ci) {
            obj = ci.a();
          }
          RouteRequest routeRequest = (RouteRequest) (obj != null ? extension.a(obj) : extension.b);
          int i = routeRequest.segments.size();
          bf.a(i, "initialArraySize");
          // A fresh list sized to the segment count replaces any earlier paintedRegions and keeps
          // the segments in their original order.
          pendingRequest.paintedRegions = new ArrayList<>(i);
          pendingRequest.paintedRegions.addAll(routeRequest.segments);
        }
      }
    } catch (IllegalArgumentException e) {
      // The parse error is mapped to a RequestError and reported as a failure; execution then
      // falls through to onRequestCompleted below.
      loader.onRequestFailed(pendingRequest, RequestError.fromThrowable(e));
    }
    // Runs after every onSuccess, so after a parse failure the loader receives both
    // onRequestFailed and onRequestCompleted.
    loader.onRequestCompleted(pendingRequest);
    // The latency log always records SUCCESS here, whatever the parsing outcome.
    TileLatencyLogger.logDefaultRequest(loader.logger, request, CanonicalErrorCode.SUCCESS);
  }
}
