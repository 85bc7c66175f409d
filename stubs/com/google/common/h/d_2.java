// Stand-in for the maker's utility library: one log call of a c_2 logger.
package com.google.common.h;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class d_2 {
  private final Logger logger;
  private final Level level;
  private Throwable cause;
  private String sourceClass;
  private String sourceMethod;

  d_2(Logger logger, Level level) {
    this.logger = logger;
    this.level = level;
  }

  /** Attaches the cause. */
  public d_2 a(Throwable cause) {
    this.cause = cause;
    return this;
  }

  /** Records where the call stands in the source. */
  public d_2 a(String className, String methodName, int lineNumber, String sourceFile) {
    this.sourceClass = className.replace('/', '.');
    this.sourceMethod = methodName;
    return this;
  }

  /** Writes the message, its "%s" filled from the arguments. */
  public void a(String message, Object... args) {
    if (!logger.isLoggable(level)) {
      return;
    }
    LogRecord record = new LogRecord(level, args.length == 0 ? message : com.google.common.a.ct.a(message, args));
    record.setLoggerName(logger.getName());
    record.setSourceClassName(sourceClass);
    record.setSourceMethodName(sourceMethod);
    record.setThrown(cause);
    logger.log(record);
  }
}
