/*
 * Wraps a clone of the varargs array in an unmodifiable list, so later writes to the caller's
 * array do not show through.
 */
package com.c.a.util;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ImmutableLists {
  static {
    Charset.forName("UTF-8");
  }

  /**
   * Returns an immutable list containing {@code elements}.
   */
  public static <T> List<T> listOf(T... elements) {
    return Collections.unmodifiableList(Arrays.asList(elements.clone()));
  }
}
