package com.google.maps.style;

/** A view of the consistency key's bytes: bytes[offset, offset + length), not a copy. */
public final class ConsistencyKey {
  public byte[] bytes = AbstractMessage.EMPTY_BUFFER;
  public int offset;
  public int length;
}
