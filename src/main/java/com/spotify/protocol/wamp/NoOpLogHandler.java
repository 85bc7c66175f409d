/*
 * Log handler that discards every message; the default for WampLog.
 */
package com.spotify.protocol.wamp;

final class NoOpLogHandler implements LogHandler {

  /**
   * Single shared instance; the private constructor prevents others.
   */
  public static final NoOpLogHandler INSTANCE = new NoOpLogHandler();

  private NoOpLogHandler() {
  }

  @Override
  public final void log(boolean debug, String message) {
  }
}
