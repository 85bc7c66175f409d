package com.google.android.apps.gmm.map.internal.style;

import com.google.ag.df;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.tiles.render.proto.messages.StyleTable;
import com.google.tiles.render.proto.messages.StyleTableBuilder;
import com.google.au.a.a.messages.TileResponse;
import com.google.au.a.a.messages.TileResponseBuilder;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * Encodes and decodes a style table header placed in front of tile data.
 */
public class StyleDataCodec {

  private static final com.google.common.h.c_2 LOG =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/map/internal/c/ap");
  private static final byte[] MAGIC_HEADER = new byte[0];

  private TileResponse proto;

  /**
   * Decodes the style header from the given tile data.
   * @param rawBytes input bytes
   * @return the input bytes having been stripped of their style payload
   */
  public byte[] decodePayload(byte[] rawBytes, int rawSize) {
    if (rawSize < MAGIC_HEADER.length + 4) {
      return rawBytes;
    }
    for (int i = 0; i < MAGIC_HEADER.length; i++) {
      if (rawBytes[i] != MAGIC_HEADER[i]) {
        return rawBytes;
      }
    }
    try {
      int offset = MAGIC_HEADER.length;
      byte[] payloadBytes = new byte[4];
      System.arraycopy(rawBytes, offset, payloadBytes, 0, 4);
      int payloadSize = java.nio.ByteBuffer.wrap(payloadBytes).getInt();
      int unsignedPayloadSize = Math.abs(payloadSize);
      if (unsignedPayloadSize < 0 || unsignedPayloadSize > rawSize - offset - 4) {
        throw new IOException("Style payload size " + payloadSize
            + " does not fit in tile data of size " + rawSize);
      }

      // A negative size marks a gzip-compressed payload.
      InputStream protoBytesInputStream = new ByteArrayInputStream(
          rawBytes, offset + 4, unsignedPayloadSize);
      if (payloadSize < 0) {
        protoBytesInputStream = new GZIPInputStream(protoBytesInputStream);
      }
      proto = (TileResponse) ((dp) TileResponse.DEFAULT_INSTANCE.a(com.google.ag.br.d, null))
          .b(protoBytesInputStream);
      protoBytesInputStream.close();

      rootStyle = null;
      int payloadOffset = offset + 4 + unsignedPayloadSize;
      int remainingSize = rawSize - payloadOffset;
      if (remainingSize > 0) {
        byte[] remainingBytes = new byte[remainingSize];
        System.arraycopy(rawBytes, payloadOffset, remainingBytes, 0, remainingSize);
        return remainingBytes;
      }
      return null;
    } catch (IOException e) {
      ErrorReporter.report(new RuntimeException(e));
    }
    return rawBytes;
  }

  /** Cache for {@link #getRootStyle} result. */
  @f.a.a_2
  private StyleTable rootStyle;

  @f.a.a_2
  final StyleTable getRootStyle() {
    if (rootStyle == null) {
      if (proto != null && (proto.flags & 4) == 4) {
        StyleTable styleTable = proto.styles;
        rootStyle = styleTable == null ? StyleTable.DEFAULT_INSTANCE : styleTable;
      }
    }
    return rootStyle;
  }

  /**
   * Writes a style header, if
   * {@code firstNames} and {@code secondNames} are both null then no style table is written
   * @param firstNames names for the style table's first list
   * @param secondNames names for the style table's second list
   * @param minZoom grade stored in the style table
   */
  public static void write(String[] firstNames, String[] secondNames,
      int minZoom, DataOutputStream dataOutputStream) throws IOException {
    TileResponseBuilder builder = (TileResponseBuilder)
        TileResponse.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    if (firstNames != null || secondNames != null) {
      StyleTableBuilder styleTable = (StyleTableBuilder)
          StyleTable.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      if (firstNames != null) {
        for (String s : firstNames) {
          styleTable.G();
          StyleTable table = (StyleTable) styleTable.b_3;
          if (s == null) {
            throw new NullPointerException();
          }
          if (!table.firstNames.a()) {
            table.firstNames = com.google.ag.bk.a(table.firstNames);
          }
          table.firstNames.add(s);
        }
      }
      if (secondNames != null) {
        for (String s : secondNames) {
          styleTable.G();
          StyleTable table = (StyleTable) styleTable.b_3;
          if (s == null) {
            throw new NullPointerException();
          }
          if (!table.secondNames.a()) {
            table.secondNames = com.google.ag.bk.a(table.secondNames);
          }
          table.secondNames.add(s);
        }
      }
      styleTable.G();
      StyleTable table = (StyleTable) styleTable.b_3;
      table.flags |= 1;
      table.grade = minZoom;
      builder.G();
      TileResponse response = (TileResponse) builder.b_3;
      response.styles = (StyleTable) styleTable.L();
      response.flags |= 4;
    }

    dataOutputStream.write(MAGIC_HEADER);
    df payload = (com.google.ag.bk) builder.L();
    // Write payload length, 4 bytes.
    DataOutputStream tmpStream = new DataOutputStream(dataOutputStream);
    tmpStream.writeInt(payload.L());
    payload.a(dataOutputStream);
  }
}
