// Stand-in for the Play services client library's bundled protocol-buffer runtime (nano): writes the wire form
// into a byte array.
package com.google.android.gms.internal;

import java.nio.charset.StandardCharsets;

public class zc {
  private final byte[] buffer;
  private final int limit;
  private int position;

  public zc(byte[] data, int offset, int length) {
    this.buffer = data;
    this.position = offset;
    this.limit = offset + length;
  }

  /** The bytes left to write. */
  final int remaining() {
    return limit - position;
  }

  private void put(byte value) throws zd {
    if (position == limit) {
      throw new zd(position, limit);
    }
    buffer[position++] = value;
  }

  /** The size of value as a varint. */
  public static int b(int value) {
    if ((value & (~0 << 7)) == 0) {
      return 1;
    }
    if ((value & (~0 << 14)) == 0) {
      return 2;
    }
    if ((value & (~0 << 21)) == 0) {
      return 3;
    }
    if ((value & (~0 << 28)) == 0) {
      return 4;
    }
    return 5;
  }

  /** The size of value as a varint. */
  public static int b(long value) {
    int size = 1;
    while ((value & ~0x7FL) != 0) {
      value >>>= 7;
      size++;
    }
    return size;
  }

  /** The length of text in UTF-8. */
  public static int a(String text) {
    return text.getBytes(StandardCharsets.UTF_8).length;
  }

  /** Writes value as a varint. */
  public final void a(int value) throws zd {
    while ((value & ~0x7F) != 0) {
      put((byte) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    put((byte) value);
  }

  /** Writes value as a varint. */
  public final void a(long value) throws zd {
    while ((value & ~0x7FL) != 0) {
      put((byte) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    put((byte) value);
  }

  /** Writes value as eight little-endian bytes. */
  public final void c(long value) throws zd {
    for (int i = 0; i < 8; i++) {
      put((byte) (value >>> (8 * i)));
    }
  }

  /** Writes bytes as they are. */
  public final void a(byte[] bytes) throws zd {
    if (limit - position < bytes.length) {
      throw new zd(position, limit);
    }
    System.arraycopy(bytes, 0, buffer, position, bytes.length);
    position += bytes.length;
  }

  /** Writes value as field number fieldNumber. */
  public final void a(int fieldNumber, boolean value) throws zd {
    a(fieldNumber << 3);
    put((byte) (value ? 1 : 0));
  }

  /** Writes text as field number fieldNumber: tag, UTF-8 length and bytes. */
  public final void a(int fieldNumber, String text) throws zd {
    a((fieldNumber << 3) | 2);
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    a(bytes.length);
    a(bytes);
  }

  /** Writes message as field number fieldNumber: tag, length and fields. */
  public final void a(int fieldNumber, zk message) throws zd {
    a((fieldNumber << 3) | 2);
    if (message.J < 0) {
      message.J = message.b();
    }
    a(message.J);
    message.a(this);
  }
}
