/*
 * Treats null, empty and whitespace-only strings as blank by trimming first.
 */
package com.google.android.gms.common.util;

import java.util.regex.Pattern;

public final class StringUtil {
  static {
    Pattern.compile("\\$\\{(.*?)\\}");
  }

  public static boolean isBlank(String string) {
    return string == null || string.trim().isEmpty();
  }
}
