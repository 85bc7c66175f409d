package com.google.android.apps.gmm.map.internal.store.cache;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.TileMetadata;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.report.ReportStats;

import java.io.IOException;

/** Turns a tile's bytes into the form a store keeps on disk and back into a tile. */
public interface TileCodec {

  /** The bytes to store for the tile's data. */
  byte[] encode(byte[] payload, TileCoord tile);

  /** The tile decoded from stored bytes, or null. */
  @f.a.a_2
  TileLayer decode(ReportStats stats, LayerType tileType, TileCoord tile, byte[] payload,
      byte[] extraData, TileMetadata metadata) throws IOException;

  /** Whether the stored bytes can be decoded. */
  boolean canDecode(byte[] data) throws IOException;
}
