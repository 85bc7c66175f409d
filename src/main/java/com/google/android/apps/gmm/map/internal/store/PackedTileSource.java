package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.camera.settings.MapDataProvider;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.TileMetadata;
import com.google.android.apps.gmm.map.internal.store.cache.TileCodec;
import com.google.android.apps.gmm.map.internal.style.FeatureStore;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.internal.style.TileValidator;
import com.google.android.apps.gmm.map.internal.style.VectorTile;
import com.google.android.apps.gmm.map.report.ReportStats;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import java.io.IOException;

/**
 * Provides a tile parser and prefix builder backed by {@link VectorTile}.
 */
final class PackedTileSource implements TileCodec {

  /**
   * Logger passed on to tile unpacking.
   */
  private final AnalyticsLogger timeSource;

  /**
   * Provides the map data configuration used to validate tile headers.
   */
  private final f.b.b_2<MapDataProvider> configProvider;

  /**
   * Configuration to use for raw tile data processing.
   */
  private final FeatureStore tileSource;

  PackedTileSource(AnalyticsLogger timeSource,
                   f.b.b_2<MapDataProvider> configProvider,
                   FeatureStore tileSource) {
    this.timeSource = timeSource;
    this.configProvider =  configProvider;
    this.tileSource = tileSource;
  }

  /**
   * Parses the tile data into a vector tile.
   *
   * @param tileFingerprint tile metadata
   * @param mapType tile content type
   * @param tileCoord the coordinate of the tile
   * @param noise extra data passed on to the unpacker
   * @param bitmapData tile data to unpack
   * @param metadata metadata for the tile
   */
  @f.a.a_2
  @Override
  public TileLayer decode(ReportStats tileFingerprint, LayerType
      mapType, TileCoord tileCoord, byte[] noise, byte[] bitmapData,
      TileMetadata metadata) throws IOException {
    // Unlike TileDecoder, the extracted and typeIdUnrecognized flags are fixed to true and false,
    // and noise is passed in the slot TileDecoder leaves null.
    return VectorTile.fromTileData(tileFingerprint, mapType, tileCoord, bitmapData, tileSource, true,
        false, noise, timeSource, metadata);
  }

  @Override
  public boolean canDecode(byte[] bitmapData) throws IOException {
    // The result depends only on the header byte and the version in the provider's current config.
    // That config is fetched through configProvider on every call.
    return TileValidator.isCompatible(VectorTile.readHeaderByte(bitmapData),
        this.configProvider.a().getConfig().getVersion());
  }

  @Override
  public byte[] encode(byte[] data, TileCoord tileCoord) {
    // The prefix is built from constants, so every tile gets the same prefix regardless of data
    // and tileCoord.
    return VectorTile.createPrefix(-1, -1);
  }
}
