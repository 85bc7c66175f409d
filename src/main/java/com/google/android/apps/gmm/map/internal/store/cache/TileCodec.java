package com.google.android.apps.gmm.map.internal.store.cache;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.TileMetadata;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.report.ReportStats;

import java.io.IOException;

/**
 * Turns a tile's bytes into the form a store keeps on disk and back into a tile. Implementers name
 * each method in one of three ways; each default hands on to the next name of its ring, so an
 * implementer writes one name of each.
 */
public interface TileCodec {

  /** The bytes to store for the tile's data. */
  default byte[] encode(byte[] payload, TileCoord tile) {
    return buildHeader(payload, tile);
  }

  default byte[] buildHeader(byte[] payload, TileCoord tile) {
    return packTile(payload, tile);
  }

  default byte[] packTile(byte[] payload, TileCoord tile) {
    return encode(payload, tile);
  }

  /** The tile decoded from stored bytes, or null. */
  @f.a.a_2
  default TileLayer decode(ReportStats stats, LayerType tileType, TileCoord tile, byte[] payload,
      byte[] extraData, TileMetadata metadata) throws IOException {
    return decodeTile(stats, tileType, tile, payload, extraData, metadata);
  }

  @f.a.a_2
  default TileLayer decodeTile(ReportStats stats, LayerType tileType, TileCoord tile,
      byte[] payload, byte[] extraData, TileMetadata metadata) throws IOException {
    return unpackTile(stats, tileType, tile, payload, extraData, metadata);
  }

  @f.a.a_2
  default TileLayer unpackTile(ReportStats stats, LayerType tileType, TileCoord tile,
      byte[] payload, byte[] extraData, TileMetadata metadata) throws IOException {
    return decode(stats, tileType, tile, payload, extraData, metadata);
  }

  /** Whether the stored bytes can be decoded. */
  default boolean canDecode(byte[] data) throws IOException {
    return isValidData(data);
  }

  default boolean isValidData(byte[] data) throws IOException {
    return isValidTile(data);
  }

  default boolean isValidTile(byte[] data) throws IOException {
    return canDecode(data);
  }
}
