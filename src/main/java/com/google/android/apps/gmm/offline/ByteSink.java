package com.google.android.apps.gmm.offline;

import java.io.IOException;

/**
 * A data sink for streaming output.
 */
public interface ByteSink {
  void write(byte[] buffer) throws IOException;
  void flush() throws IOException;
}
