package com.google.android.apps.gmm.map.model.geometry;

import com.google.ag.q;
import com.google.ag.w;
import java.io.IOException;

/**
 * Decodes tile vertex data. Encoding 2 holds zigzag varints, each the difference from the same
 * component of the previous vertex; encoding 4 holds zigzag varints of absolute values; encoding 3
 * holds little-endian 16-bit values.
 */
public final class VertexDecoder {
  private VertexDecoder() {}

  /** The number of values in the bytes: varints end at a byte without the high bit. */
  public static int countCoordinates(byte[] bytes, int encoding) {
    if (encoding == 3) {
      return bytes.length / 2;
    }
    int count = 0;
    for (byte b : bytes) {
      if (b >= 0) {
        count++;
      }
    }
    return count;
  }

  /**
   * Decodes the first length bytes, zigzag varint deltas of x and y, into running coordinates.
   * Throws when the bytes end inside a varint.
   */
  public static void decodeCoordinates(byte[] bytes, int length, int[] out) throws IOException {
    int index = 0;
    int value = 0;
    int shift = 0;
    for (int i = 0; i < length && index < out.length; i++) {
      value |= (bytes[i] & 0x7F) << shift;
      shift += 7;
      if (bytes[i] >= 0) {
        int previous = index >= 2 ? out[index - 2] : 0;
        out[index] = previous + ((value >>> 1) ^ -(value & 1));
        index++;
        value = 0;
        shift = 0;
      }
    }
    if (shift != 0) {
      throw new IOException("Truncated coordinates");
    }
  }

  /** Decodes vertices of the given number of components into out, from offset on. */
  public static void decodeVertices(q token, int encoding, int components, int[] out, int offset)
      throws IOException {
    w bytes = token.iterator();
    int index = offset;
    if (encoding == 3) {
      while (bytes.hasNext() && index < out.length) {
        int low = bytes.a() & 0xFF;
        if (!bytes.hasNext()) {
          break;
        }
        out[index++] = (short) (low | bytes.a() << 8);
      }
      return;
    }
    if (encoding != 2 && encoding != 4) {
      throw new IOException("Unknown vertex encoding: " + encoding);
    }
    int value = 0;
    int shift = 0;
    while (bytes.hasNext() && index < out.length) {
      byte b = bytes.a();
      value |= (b & 0x7F) << shift;
      shift += 7;
      if (b >= 0) {
        int decoded = (value >>> 1) ^ -(value & 1);
        if (encoding == 2 && index - offset >= components) {
          decoded += out[index - components];
        }
        out[index++] = decoded;
        value = 0;
        shift = 0;
      }
    }
  }
}
