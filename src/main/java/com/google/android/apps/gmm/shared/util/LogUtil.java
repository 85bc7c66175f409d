package com.google.android.apps.gmm.shared.util;

/**
 * Logger under the name that some callers use, with the forms in which they report a formatted
 * message that Logger itself lacks: each reports it as Logger.logMessage does.
 */
public class LogUtil extends Logger {

  public static void reportProblem(String format, Object... args) {
    logMessage(format, args);
  }

  public static void logUnexpected(String format, Object... args) {
    logMessage(format, args);
  }

  public static void logFormatted(String format, Object... args) {
    logMessage(format, args);
  }
}
