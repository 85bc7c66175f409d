// Stand-in for Guava's com.google.common.base.Throwables (the maker's utility library, full name).
package com.google.common.base;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Throwables {
  private Throwables() {}

  public static void throwIfUnchecked(Throwable throwable) {
    com.google.common.a.cz.e(throwable);
  }

  public static String getStackTraceAsString(Throwable throwable) {
    StringWriter stringWriter = new StringWriter();
    throwable.printStackTrace(new PrintWriter(stringWriter));
    return stringWriter.toString();
  }
}
