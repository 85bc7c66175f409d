package com.google.android.apps.gmm.map.internal.store.cache;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.TileMetadata;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.report.ReportStats;

import java.io.IOException;

/** Turns a tile's bytes into a tile, and reads the stats its header carries. */
public interface TileParser {

  /**
   * The tile the bytes hold. A failure is thrown as a {@link TileUnpackException} that names the
   * tile.
   */
  TileLayer unpackTile(ReportStats reportStats, LayerType destMapType, TileCoord tileCoord,
      byte[] tileData, boolean extracted, boolean typeIdUnrecognized, TileMetadata styleCache);

  /** The version and revision the tile's header carries. */
  ReportStats toTileProto(byte[] tileData) throws IOException;
}
