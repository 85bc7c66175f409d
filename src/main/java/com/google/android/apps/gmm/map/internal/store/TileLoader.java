package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.geometry.Envelope;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;

import java.util.List;

/**
 * Loads the personalized tiles of a region for a store. The painted-region callbacks report each
 * request's outcome back here and log its latency through {@link #logger}.
 */
public abstract class TileLoader {
  /** Logs the latency and result of the loader's requests. */
  public final AnalyticsLogger logger;

  protected TileLoader(AnalyticsLogger logger) {
    this.logger = logger;
  }

  /** The tiles of the region changed on the server. */
  public abstract void updateRegion(LayerType layerType, Envelope region, List tiles);

  /** Loads the region's tiles again. */
  public abstract void reload();

  /** The request failed; its tiles stay as they are until the next load. */
  abstract void onRequestFailed(PendingTileRequest request, RequestError error);

  /** The request finished; the painted regions it received are in request.paintedRegions. */
  abstract void onRequestCompleted(PendingTileRequest request);
}
