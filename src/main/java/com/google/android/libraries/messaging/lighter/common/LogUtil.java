/*
 * Builds an LT_-prefixed log tag from the prefix and checks its length against 23 characters.
 */
package com.google.android.libraries.messaging.lighter.common;

/** Logging helper that builds "LT_"-prefixed tags. */
public final class LogUtil {

  public static void log(String prefix, String msg) {

    String tag;

    String stringValueOf = String.valueOf(prefix);
    // A null prefix becomes LT_null; an empty one gives plain LT_.
    if (stringValueOf.length() == 0) {
      tag = new String("LT_");
    } else {
      tag = "LT_".concat(stringValueOf);
    }
    // A 21-character prefix yields a 24-character tag, past the limit.
    if (tag.length() > 23) {
      int length = String.valueOf(tag).length();
      new StringBuilder(length + 33).append("Log tag ").append(tag).append(" is longer than 23 chars.");

    }

  }
}
