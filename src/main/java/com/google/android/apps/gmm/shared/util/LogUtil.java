package com.google.android.apps.gmm.shared.util;

/**
 * Logger under the name that some callers use, with the forms in which they report a formatted
 * message: each reports it as Logger.logMessage does, and a warning as Logger.logWarning does.
 */
public class LogUtil extends Logger {

  public static void logError(String format, Object... args) {
    logMessage(format, args);
  }

  public static void reportError(String format, Object... args) {
    logMessage(format, args);
  }

  public static void report(String format, Object... args) {
    logMessage(format, args);
  }

  public static void error(String format, Object... args) {
    logMessage(format, args);
  }

  public static void reportProblem(String format, Object... args) {
    logMessage(format, args);
  }

  public static void log(String format, Object... args) {
    logMessage(format, args);
  }

  public static void logUnexpected(String format, Object... args) {
    logMessage(format, args);
  }

  public static void logFormatted(String format, Object... args) {
    logMessage(format, args);
  }

  public static void warn(String format, Object... args) {
    logWarning(format, args);
  }

  public static void warning(String format, Object... args) {
    logWarning(format, args);
  }
}
