// Stand-in for the maker's hashing library: collects bytes, then gives their hash once.
package com.google.common.j;

import java.io.ByteArrayOutputStream;

public final class p {
  private final o function;
  private ByteArrayOutputStream bytes = new ByteArrayOutputStream();

  p(o function) {
    this.function = function;
  }

  /** Adds the bytes. */
  public p a(byte[] input) {
    if (bytes == null) {
      throw new IllegalStateException("The hash() method can only be called once");
    }
    bytes.write(input, 0, input.length);
    return this;
  }

  /** The hash of the bytes added; the hasher is used up. */
  public m a() {
    if (bytes == null) {
      throw new IllegalStateException("The hash() method can only be called once");
    }
    byte[] input = bytes.toByteArray();
    bytes = null;
    return function.hash(input);
  }
}
