/*
 * Global logging and trace hooks for the package, replaceable at runtime through static setters.
 */
package com.spotify.protocol.wamp;

public final class WampLog {
  /**
   * Static and not volatile, so replacing a hook affects every client at once.
   */
  public static DebugHooks traceHooks = NoOpDebugHooks.INSTANCE;
  public static LogHandler logHandler = NoOpLogHandler.INSTANCE;

  public static void setTraceHooks(DebugHooks traceHooks) {
    WampLog.traceHooks = traceHooks;
  }

  public static void setLogHandler(LogHandler logHandler) {
    WampLog.logHandler = logHandler;
  }
}
