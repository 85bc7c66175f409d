// Stand-in for the maker's utility library: byte stream helpers (the short name of com.google.common.io.ByteStreams).
package com.google.common.m;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class l {
  private l() {}

  /** Copies every byte of the input to the output; the count copied. Neither is closed. */
  public static long a(InputStream from, OutputStream to) throws IOException {
    byte[] buffer = new byte[8192];
    long total = 0;
    int read;
    while ((read = from.read(buffer)) != -1) {
      to.write(buffer, 0, read);
      total += read;
    }
    return total;
  }
}
