/*
 * Builds a header for raw tile image data and wraps decoded data into TileData. encode writes a
 * magic int with DataOutput, then eight int fields through DataOutputUtil, including the tile's
 * zoom, x and y and the image length. Only the header is produced; the image bytes themselves are
 * not written. decode builds its TileData from the extra data and that data's length.
 */
package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.TileMetadata;
import com.google.android.apps.gmm.map.internal.store.api.TileCodec;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileData;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.report.ReportStats;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;

final class DefaultTileCodec implements TileCodec {
  /**
   * Builds a serialized header for the image data of the given tile.
   */
  @Override
  public final byte[] encode(byte[] imageData, TileCoord tile) {
    byte[] obj = null;
    // Null image data yields a null result with no header at all.
    if (imageData != null) {
      // The 32 is only the initial capacity; the stream grows as needed.
      ByteArrayOutputStream baos = new ByteArrayOutputStream(32);
      try {
        // Only the image's length is used, as the last header field.
        int length = imageData.length;
        DataOutput output = new DataOutputStream(baos);
        // Magic number (4 bytes)
        output.writeInt(1146241364);

        com.google.android.apps.gmm.shared.util.DataOutputUtil.writeInt(output, 8);

        // Tile coordinates
        com.google.android.apps.gmm.shared.util.DataOutputUtil.writeInt(output, tile.zoom);
        com.google.android.apps.gmm.shared.util.DataOutputUtil.writeInt(output, tile.x);
        com.google.android.apps.gmm.shared.util.DataOutputUtil.writeInt(output, tile.y);

        com.google.android.apps.gmm.shared.util.DataOutputUtil.writeInt(output, -1);

        // Image dimensions and data length
        com.google.android.apps.gmm.shared.util.DataOutputUtil.writeInt(output, 256);
        com.google.android.apps.gmm.shared.util.DataOutputUtil.writeInt(output, 256);
        com.google.android.apps.gmm.shared.util.DataOutputUtil.writeInt(output, length);

        obj = baos.toByteArray();
      } catch (IOException e) {
      }
    }
    // The result is null when imageData was null or any write threw IOException.
    return obj;
  }

  @Override
  public final boolean canDecode(byte[] tileData) {
    // Every input is accepted, null included, so callers never skip decode because of this check.
    return true;
  }

  @Override
  @f.a.a_2
  public final TileLayer decode(
      ReportStats stats, LayerType tileType, TileCoord coords, byte[] tileData,
      byte[] extraData, TileMetadata metadata) throws IOException {
    // The size passed is extraData.length, so extraData must be non-null here.
    return new TileData(stats, tileType, coords, extraData, metadata, extraData.length);
  }
}
