package com.google.maps.style;

import java.nio.charset.Charset;

/**
 * Base of the lazily read style messages. A message keeps the buffer it was filled from; scalar
 * fields are handed to the set*Field methods as they are read, and length-delimited fields are
 * kept as offset/length ranges into the buffer and decoded only when a getter asks for them.
 */
public abstract class AbstractMessage {
  static final byte[] EMPTY_BUFFER = new byte[0];

  /** Strings in the buffer are UTF-8. */
  final Charset charset = Charset.forName("UTF-8");

  byte[] buffer = EMPTY_BUFFER;

  private int position;

  /** Forgets every field and the buffer. Subclasses clear their own fields and call this. */
  void clear() {
    buffer = EMPTY_BUFFER;
  }

  /**
   * Refills this message from the wire-format bytes data[offset, offset + length). Fields of the
   * previous fill are cleared first; unknown fields are skipped.
   */
  public final void mergeFrom(byte[] data, int offset, int length) {
    clear();
    buffer = data;
    position = offset;
    int end = offset + length;
    if (offset < 0 || length < 0 || end > data.length) {
      throw new IllegalArgumentException("Range outside the buffer");
    }
    while (position < end) {
      long tag = readVarint(end);
      int fieldNum = (int) (tag >>> 3);
      switch ((int) (tag & 7)) {
        case 0:
          long value = readVarint(end);
          if (hasField(fieldNum)) {
            setLongField(fieldNum, value);
          } else {
            setIntField(fieldNum, (int) value);
          }
          break;
        case 1:
          setLongField(fieldNum, readLittleEndian(8, end));
          break;
        case 2:
          int size = (int) readVarint(end);
          if (size < 0 || position + size > end) {
            throw new IllegalArgumentException("Truncated field " + fieldNum);
          }
          setRangeField(fieldNum, position, size);
          position += size;
          break;
        case 5:
          setIntField(fieldNum, (int) readLittleEndian(4, end));
          break;
        default:
          throw new IllegalArgumentException("Unsupported wire type in field " + fieldNum);
      }
    }
  }

  private long readVarint(int end) {
    long result = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      if (position >= end) {
        throw new IllegalArgumentException("Truncated varint");
      }
      byte b = buffer[position++];
      result |= (long) (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    throw new IllegalArgumentException("Malformed varint");
  }

  private long readLittleEndian(int bytes, int end) {
    if (position + bytes > end) {
      throw new IllegalArgumentException("Truncated fixed field");
    }
    long result = 0;
    for (int i = 0; i < bytes; i++) {
      result |= (long) (buffer[position++] & 0xFF) << (8 * i);
    }
    return result;
  }

  /** True when field fieldNum is a 64-bit field, so that its varint goes to setLongField. */
  protected boolean hasField(int fieldNum) {
    return false;
  }

  /** Takes a 32-bit scalar field; false when the field is not known. */
  protected boolean setIntField(int fieldNum, int value) {
    return false;
  }

  /** Takes a 64-bit scalar field; false when the field is not known. */
  protected boolean setLongField(int fieldNum, long value) {
    return false;
  }

  /** Takes the range of a length-delimited field; false when the field is not known. */
  protected boolean setRangeField(int fieldNum, int offset, int length) {
    return false;
  }

  /** The text form of the known fields; a message that keeps no fields prints nothing. */
  @Override
  public String toString() {
    return "";
  }
}
