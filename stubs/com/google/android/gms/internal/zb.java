// Stand-in for the Play services client library's bundled protocol-buffer runtime (nano): reads the wire form
// from a byte array. b is the start, d the read position, e the last tag read and f the current
// limit (Integer.MAX_VALUE for none).
package com.google.android.gms.internal;

import java.nio.charset.StandardCharsets;

public class zb {
  private final byte[] buffer;
  public int b;
  public int d;
  public int e;
  public int f = Integer.MAX_VALUE;
  private final int end;
  private int size;

  public zb(byte[] data, int offset, int length) {
    this.buffer = data;
    this.b = offset;
    this.d = offset;
    this.end = offset + length;
    this.size = end;
  }

  private static zj malformed(String message) {
    return new zj(message);
  }

  /** Reads a tag; 0 at the end of the input or of the current limit. */
  public final int a() {
    if (d == size) {
      e = 0;
      return 0;
    }
    e = d();
    if (e == 0) {
      throw malformed("Protocol message contained an invalid tag (zero).");
    }
    return e;
  }

  private byte readByte() {
    if (d == size) {
      throw malformed("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
    return buffer[d++];
  }

  /** Reads a length-delimited UTF-8 string. */
  public final String b() {
    return new String(c(), StandardCharsets.UTF_8);
  }

  /** Reads a length-delimited byte array. */
  public final byte[] c() {
    int length = d();
    if (length < 0 || length > size - d) {
      throw malformed("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
    byte[] bytes = new byte[length];
    System.arraycopy(buffer, d, bytes, 0, length);
    d += length;
    return bytes;
  }

  /** Reads a varint of up to 32 bits. */
  public final int d() {
    return (int) e();
  }

  /** Reads a varint of up to 64 bits. */
  public final long e() {
    long result = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      byte value = readByte();
      result |= (long) (value & 0x7F) << shift;
      if ((value & 0x80) == 0) {
        return result;
      }
    }
    throw malformed("CodedInputStream encountered a malformed varint.");
  }

  /** Reads eight little-endian bytes. */
  public final long g() {
    long result = 0;
    for (int i = 0; i < 8; i++) {
      result |= (readByte() & 0xFFL) << (8 * i);
    }
    return result;
  }

  private int readFixed32() {
    int result = 0;
    for (int i = 0; i < 4; i++) {
      result |= (readByte() & 0xFF) << (8 * i);
    }
    return result;
  }

  /** Reads a length-delimited message into message. */
  public final void a(zk message) {
    int oldLimit = b(d());
    message.a(this);
    if (e != 0) {
      throw malformed("Protocol message end-group tag did not match expected tag.");
    }
    f = oldLimit;
    h();
  }

  /** Limits reading to the next length bytes; returns the limit before. */
  public final int b(int length) {
    if (length < 0) {
      throw malformed("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }
    int limit = d + length;
    int oldLimit = f;
    if (limit > oldLimit || limit > end) {
      throw malformed("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
    f = limit;
    h();
    return oldLimit;
  }

  /** Recomputes the readable end after f changed. */
  public final void h() {
    size = Math.min(f, end);
  }

  /** Moves back to position (from the start), with tag as the last tag read. */
  public final void a(int position, int tag) {
    d = b + position;
    e = tag;
  }

  /** The bytes from position (from the start) up to the read position. */
  final byte[] bytesFrom(int position) {
    int from = b + position;
    byte[] bytes = new byte[d - from];
    System.arraycopy(buffer, from, bytes, 0, bytes.length);
    return bytes;
  }

  /** Skips the field with tag; false for an end-group tag. */
  final boolean skip(int tag) {
    switch (tag & 7) {
      case 0:
        e();
        return true;
      case 1:
        g();
        return true;
      case 2:
        c();
        return true;
      case 3:
        while (true) {
          int next = a();
          if (next == 0 || !skip(next)) {
            break;
          }
        }
        if (e != (((tag >>> 3) << 3) | 4)) {
          throw malformed("Protocol message end-group tag did not match expected tag.");
        }
        return true;
      case 4:
        return false;
      case 5:
        readFixed32();
        return true;
      default:
        throw malformed("Protocol message tag had invalid wire type.");
    }
  }
}
