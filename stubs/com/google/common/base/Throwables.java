// Stand-in for Guava's com.google.common.base.Throwables (the maker's utility library, full name).
package com.google.common.base;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Throwables {
  private Throwables() {}

  public static void throwIfUnchecked(Throwable throwable) {
    if (throwable == null) {
      throw new NullPointerException();
    }
    if (throwable instanceof RuntimeException) {
      throw (RuntimeException) throwable;
    }
    if (throwable instanceof Error) {
      throw (Error) throwable;
    }
  }

  public static String getStackTraceAsString(Throwable throwable) {
    StringWriter stringWriter = new StringWriter();
    throwable.printStackTrace(new PrintWriter(stringWriter));
    return stringWriter.toString();
  }
}
