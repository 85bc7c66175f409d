// Stand-in for the maker's hashing library: a hash function over bytes.
package com.google.common.j;

import java.nio.charset.Charset;

public abstract class o {
  o() {}

  /** The hash of the bytes. */
  abstract m hash(byte[] input);

  /** A hasher that collects bytes for this function. */
  public p a() {
    return new p(this);
  }

  /** The hash of the int's four little-endian bytes. */
  public m b(int input) {
    return hash(new byte[] {(byte) input, (byte) (input >> 8), (byte) (input >> 16), (byte) (input >> 24)});
  }

  /** The hash of the characters encoded in the charset. */
  public m a(CharSequence input, Charset charset) {
    return hash(input.toString().getBytes(charset));
  }
}
