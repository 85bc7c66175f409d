/*
 * Codec that NetworkSnaptileStore hands to the TileStore base: encode ignores its input and
 * returns the shared zero-length EMPTY_BYTES, while decode and canDecode throw
 * UnsupportedOperationException, so road-graph bytes are never parsed through this codec.
 */
package com.google.android.apps.gmm.routematch;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.TileMetadata;
import com.google.android.apps.gmm.map.internal.store.cache.TileCodec;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.report.ReportStats;

final class NoOpRouteLoader implements TileCodec {

  public NoOpRouteLoader() {}

  @Override
  public final byte[] encode(byte[] payload, TileCoord tile) {
    return NetworkSnaptileStore.EMPTY_BYTES;
  }

  @Override
  @f.a.a_2
  public final TileLayer decode(
          ReportStats reportStats,
          LayerType tileType,
          TileCoord tileCoord,
          byte[] payload,
          byte[] protoPayload,
          TileMetadata bounds) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean canDecode(byte[] input) {
    throw new UnsupportedOperationException();
  }
}
