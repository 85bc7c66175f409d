// Stand-in for the maker's utility library: standard charsets (c: UTF-8).
package com.google.common.a;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ag {
  /** UTF-8. */
  public static final Charset c = StandardCharsets.UTF_8;

  private ag() {}
}
