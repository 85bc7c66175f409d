package com.google.android.apps.gmm.shared.net;

import java.util.Collection;

/** Turns the values of a header into one header line. */
public final class CollectionUtil {
  private CollectionUtil() {}

  /** The values' texts, in order, separated by ", " as in an HTTP list header; "" for none. */
  public static String join(Collection<?> values) {
    StringBuilder joined = new StringBuilder();
    for (Object value : values) {
      if (joined.length() > 0) {
        joined.append(", ");
      }
      joined.append(value);
    }
    return joined.toString();
  }
}
