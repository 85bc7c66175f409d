// Stand-in for the maker's URI library: the builder of a URI; its parts are set in place.
package com.google.common.p;

import java.nio.charset.Charset;

public final class r {
  /** The scheme, or null. */
  public String a;
  /** The charset of the escaped parts. */
  public final Charset b;
  /** The authority, or null. */
  public String c;
  /** The path, or null. */
  public String d;
  /** The query parameters, or null for none. */
  public u e;
  /** The fragment, or null. */
  public String f;

  r(Charset charset) {
    if (charset == null) {
      throw new NullPointerException();
    }
    this.b = charset;
  }

  /** The URI. */
  public q a() {
    u query = new u();
    if (e != null) {
      query.a(e);
    }
    return new q(a, b, c, d, query, f);
  }
}
