package com.google.android.apps.gmm.shared.attribution;

/**
 * Generic sink to consume lines.
 */
public interface LogSink {
  /**
   * Writes a line to the sink.
   */
  void write(String line);
}
