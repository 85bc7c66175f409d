// Stand-in for the maker's URI library: makes URI builders.
package com.google.common.p;

import java.nio.charset.Charset;

public final class p {
  private p() {}

  /** An empty builder whose parts are escaped in the charset. */
  public static r a(Charset charset) {
    return new r(charset);
  }
}
