/*
 * Accepts only byte arrays that pass hasValidMagic, throwing IllegalArgumentException for any
 * other, and reads the width and height once from the header.
 */
package com.google.android.apps.gmm.renderer;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public final class CompressedTexture {
  public final byte[] data;
  public final int width;
  public final int height;

  public CompressedTexture(byte[] data) {
    super();
    if ((!CompressedTexture.hasValidMagic(data))) {
      throw new IllegalArgumentException("Unrecognized compressed texture format");
    }
    this.data = data;
    // A wrapped ByteBuffer is big-endian, so short indices 4 and 5 read the 16-bit values at bytes
    // 8–9 and 10–11.
    ShortBuffer buffer = ByteBuffer.wrap(data).asShortBuffer();
    this.width = buffer.get(4);
    this.height = buffer.get(5);
  }

  // header starts with "PKM "
  public static boolean hasValidMagic(byte[] bytes) {
    return
    (bytes[0] == 80) &&
    (bytes[1] == 75) &&
    (bytes[2] == 77) &&
    (bytes[3] == 32);
  }
}
