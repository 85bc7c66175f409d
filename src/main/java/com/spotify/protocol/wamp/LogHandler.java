/*
 * Receives log lines; debug tells verbose messages from others.
 */
package com.spotify.protocol.wamp;

public interface LogHandler {
  void log(boolean debug, String message);
}
