// Stand-in for the maker's URI library: the query parameters of a URI, names and values in order.
package com.google.common.p;

import com.google.common.c.ay;
import com.google.common.c.ln;
import java.util.Map;

public final class u extends ay<String, String> {
  public u() {}

  /** Adds every name and value of the other parameters. */
  public void a(ln<String, String> other) {
    for (Map.Entry<String, String> entry : other.q()) {
      a(entry.getKey(), entry.getValue());
    }
  }

  /** Adds each of the values under the name. */
  public void a(String name, Iterable<String> values) {
    for (String value : values) {
      a(name, value);
    }
  }
}
