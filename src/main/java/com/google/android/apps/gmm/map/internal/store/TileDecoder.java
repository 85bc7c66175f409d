/*
 * Turns raw vector tile bytes into tile layers, and tile headers into report protos, for one layer
 * type. unpackTile delegates to VectorTile.fromTileData with the configured feature store and
 * logger, and turns IO failures and null results into TileUnpackException. toTileProto parses only
 * the header and copies its version, plus its revision when present, into a new ReportStats.
 */
package com.google.android.apps.gmm.map.internal.store;

import com.google.ag.br;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.TileMetadata;
import com.google.android.apps.gmm.map.internal.store.cache.TileParser;
import com.google.android.apps.gmm.map.internal.store.cache.TileUnpackException;
import com.google.android.apps.gmm.map.internal.store.cache.UnpackError;
import com.google.android.apps.gmm.map.internal.style.FeatureStore;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileHeader;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.internal.style.VectorTile;
import com.google.android.apps.gmm.map.report.ReportStats;
import com.google.android.apps.gmm.map.report.ReportStatsBuilder;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import java.io.IOException;

/**
 * A tile parser backed by {@link VectorTile}.
 *
 * @see TileStore
 */
final class TileDecoder implements TileParser {

  /**
   * Used only for header parsing in toTileProto; unpackTile takes its destination type from the
   * caller.
   */
  private final LayerType mapType;
  private final FeatureStore tileSourceConfig;
  private final AnalyticsLogger timeSource;

  /**
   * Creates a new tile parser.
   *
   * @param mapType the tile overlay type supported.
   * @param tileSourceConfig config to use for tile parsing
   * @param timeSource logger passed on to tile unpacking
   */
  TileDecoder(LayerType mapType, FeatureStore tileSourceConfig,
      AnalyticsLogger timeSource) {
    this.mapType = mapType;
    this.tileSourceConfig = tileSourceConfig;
    this.timeSource = timeSource;
  }

  @Override
  public TileLayer unpackTile(ReportStats reportStats,
                                 LayerType destMapType, TileCoord tileCoord,
                                 byte[] tileData,
                                 boolean extracted, boolean typeIdUnrecognized,
                                 TileMetadata styleCache) {
    try {
      VectorTile tile;
      try {
        // Null goes in as the extra data argument, whereas PackedTileSource forwards its own.
        tile = VectorTile.fromTileData(
            reportStats, destMapType, tileCoord, tileData, tileSourceConfig,
            extracted, typeIdUnrecognized, null, timeSource, styleCache);
      } catch (IOException e) {
        throw new TileUnpackException(UnpackError.IO_ERROR, tileCoord,
            "Unpacking failed with IO error.", e);
      }
      // A null tile is reported as PARSE_ERROR for this coordinate, separately from IO failures.
      if (tile == null) {
        throw new TileUnpackException(UnpackError.PARSE_ERROR,
            tileCoord, "Tile unpacking failed due to error while parsing proto.");
      }
      return tile;
    } catch (Throwable thrown) {
      // Every throwable, including the TileUnpackExceptions above, leaves through sneakyThrow, so
      // the method needs no throws clause even for checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public ReportStats toTileProto(byte[] tileData)
      throws IOException {
    ReportStatsBuilder builder =
        (ReportStatsBuilder) ReportStats.DEFAULT_INSTANCE.a(
            br.e, null);
    TileHeader header = VectorTile.parseHeader(mapType, tileData);
    byte version = header.version;
    builder.G();
    ReportStats stats = (ReportStats) builder.b_3;
    stats.count1 |= 0x80;
    stats.bitField0 = version;
    int hints = header.revision;
    // A revision of -1 leaves perTileEpoch and its bit 8 unset; any other value, for example 7, is
    // stored as perTileEpoch 7.
    if (hints != -1) {
      builder.G();
      ReportStats withRevision = (ReportStats) builder.b_3;
      withRevision.count1 |= 8;
      withRevision.perTileEpoch = hints;
    }
    return (ReportStats) builder.L();

  }

  /** Rethrows the given throwable without declaring checked exceptions. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast rethrows the original throwable unchanged, checked or not, and the
    // declared return type only lets callers write throw before the call.
    throw (T) thrown;
  }
}
