/*
 * Hashes output instead of storing it: each write, whether a single byte or an array range, goes
 * straight to the given MessageDigest, so writing data through it builds that data's digest.
 */
package com.google.android.apps.gmm.map.routing.trip;

import java.io.OutputStream;
import java.security.MessageDigest;

/**
 * An output stream that feeds every written byte into a message digest.
 */
final class DigestOutputStream extends OutputStream {
  private final MessageDigest digest;

  DigestOutputStream(final MessageDigest digest) {
    this.digest = digest;
  }

  @Override
  public final void write(final int b) {
    // The int is narrowed to its low eight bits.
    this.digest.update((byte) b);
  }

  @Override
  public final void write(final byte[] buf) {
    this.digest.update(buf);
  }

  @Override
  public final void write(final byte[] buf, final int offset, final int length) {
    this.digest.update(buf, offset, length);
  }
}
